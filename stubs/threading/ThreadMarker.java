// Stand-in for a Firebase thread marker (not served here).
package threading;

public class ThreadMarker {
    public Object marker;
}
