// Stand-in for Firebase Analytics' measurement consent status (not served here): dead SDK path, plain bodies.
package measurement;

public enum ConsentStatus {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
