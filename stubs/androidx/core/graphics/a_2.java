// Stand-in for an R8 API-level outline parked in androidx.core (internal to a served library, out of reach here): does nothing.
package androidx.core.graphics;

public class a_2 {
    public static void t() {
    }
}
