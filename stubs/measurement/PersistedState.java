// Stand-in for Firebase Analytics' measurement persisted session state (not served here): dead SDK path, plain bodies.
package measurement;

public class PersistedState {
    public BooleanPreference sessionPending;
    public BooleanPreference backgrounded;
    public LongPreference lastActivityTime;
    public LongPreference sessionId;
    public MessageInfo sessionReferrer;
    public boolean isSessionExpired(long t) { return false; }
}
