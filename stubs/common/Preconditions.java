// Stand-in for Play services' string/precondition helpers (not served here): dead SDK path, plain bodies.
package common;

public class Preconditions {
    public static String concat(String a, String b, String c) { return null; }
    public static void verify(Object o) {}
    public static String joinMessage(String a, String b, String c) { return null; }
}
