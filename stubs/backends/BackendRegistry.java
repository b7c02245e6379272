// Stand-in for Firebase datatransport's MetadataBackendRegistry (not served here).
package backends;

import android.content.Context;

public class BackendRegistry {
    public BackendRegistry(Context c, ContextFactory f) {
    }
}
