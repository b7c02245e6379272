// Stand-in for Play services' SupportLifecycleFragmentImpl (not served here): a headless Fragment that holds no callbacks.
package support;

import androidx.fragment.app.Fragment;
import java.util.WeakHashMap;

public class SupportLifecycleFragmentImpl extends Fragment {
    public static WeakHashMap fragmentsByActivity = new WeakHashMap();
    public SupportLifecycleFragmentImpl() {}
    /**
     * Always null; Play services returns the callback registered under that tag.
     */
    public Object getCallbackOrNull(Class type, String tag) { return null; }
}
