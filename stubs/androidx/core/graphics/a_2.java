// Stand-in for an R8 API-level outline parked in androidx.core (not served here): does nothing.
package androidx.core.graphics;

public class a_2 {
    public static void t() {
    }
}
