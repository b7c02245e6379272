// Stand-in for Picasso's Utils (not served here).
package dispatch;

public class Utils {
    public static final StringBuilder sharedBuilder = new StringBuilder();
}
