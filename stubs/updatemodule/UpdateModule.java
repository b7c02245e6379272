// Stand-in for app-update's dagger module (not served here).
package updatemodule;

import android.content.Context;

public class UpdateModule {
    public Context a;
}
