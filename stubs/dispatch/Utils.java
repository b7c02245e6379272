// Stand-in for Picasso's Utils (internal to a served library, out of reach here).
package dispatch;

public class Utils {
    public static final StringBuilder sharedBuilder = new StringBuilder();
}
