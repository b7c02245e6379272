// Stand-in for Firebase Analytics' measurement consent settings (not served here): dead SDK path, plain bodies.
package measurement;

import android.os.Bundle;
import java.util.EnumMap;

public class ConsentState {
    public int source;
    public ConsentState(EnumMap map, int source) {}
    public ConsentState(Boolean adStorage, Boolean analyticsStorage, int source) {}
    public static ConsentState fromBundle(int source, Bundle b) { return null; }
    public boolean hasAnySetting() { return false; }
    public static boolean hasPrecedence(int a, int b) { return false; }
    public boolean isGranted(ConsentType type) { return false; }
}
