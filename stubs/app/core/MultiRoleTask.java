// Stand-in for Google Mobile Ads' internal callable (not served here).
package app.core;

import android.support.v4.media.MultiRoleCallback;
import java.util.concurrent.Callable;

public class MultiRoleTask implements Callable {
    public Object owner;

    public MultiRoleTask(MultiRoleCallback owner, Boolean enabled, int kind) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        return null;
    }
}
