// Stand-in for a Firebase internal callback interface (not served here).
package callbacks;

public interface Callback {
}
