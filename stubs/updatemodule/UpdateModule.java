// Stand-in for app-update's dagger module (internal to a served library, out of reach here).
package updatemodule;

import android.content.Context;

public class UpdateModule {
    public Context a;
}
