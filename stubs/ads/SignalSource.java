// Stand-in for Google Mobile Ads' signal source (not served here).
package ads;

import android.content.Context;

public class SignalSource {
    public Context context;
}
