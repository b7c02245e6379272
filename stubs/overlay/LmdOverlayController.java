// Stand-in for Google Mobile Ads' LMD overlay controller (not served here).
package overlay;

import java.util.Map;

public class LmdOverlayController {
    public String sessionToken;
    public Object pendingRequest;
    public boolean isShowing;

    public void dispatchEvent(String name, Map params) {
    }
}
