// Stand-in for a Picasso internal null check (not served here): checks nothing.
package images;

public class Preconditions {
    public static void check(Object o) {
    }
}
