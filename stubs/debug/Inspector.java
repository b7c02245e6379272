// Stand-in for an R8-outlined debug helper (not served here): inspects nothing.
package debug;

public class Inspector {
    public static void inspect(Object o) {
    }
}
