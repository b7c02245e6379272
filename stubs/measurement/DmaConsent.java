// Stand-in for Firebase Analytics' measurement DMA consent (not served here): dead SDK path, plain bodies.
package measurement;

import android.os.Bundle;
import java.util.EnumMap;

public class DmaConsent {
    public int source;
    public EnumMap statuses;
    public String serialized;
    public DmaConsent(EnumMap statuses, int source, Boolean adPersonalization, String cps) {}
    public DmaConsent(int source, Boolean adUserData, Boolean adPersonalization, String cps) {}
    public static DmaConsent parse(String s) { return null; }
    public static DmaConsent fromBundle(int source, Bundle b) { return null; }
    public static Boolean adPersonalization(Bundle b) { return null; }
}
