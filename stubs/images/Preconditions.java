// Stand-in for a Picasso internal null check (internal to a served library, out of reach here): checks nothing.
package images;

public class Preconditions {
    public static void check(Object o) {
    }
}
