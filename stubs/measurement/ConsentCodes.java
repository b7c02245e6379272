// Stand-in for Firebase Analytics' measurement consent codes (not served here): dead SDK path, plain bodies.
package measurement;

public class ConsentCodes {
    public static ConsentStatus statusFromCode(char c) { return null; }
}
