// Stand-in for Firebase Analytics' measurement screen info (not served here): dead SDK path, plain bodies.
package measurement;

public class ScreenInfo {
    public long screenId;
    public String screenName;
    public String screenClass;
}
