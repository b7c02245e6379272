// Stand-in for Firebase Analytics' measurement consent source enum (not served here): dead SDK path, plain bodies.
package measurement;

public enum ConsentSource {
    UNSET, TCF, API, MANIFEST, INITIALIZATION;
    public char code;
}
