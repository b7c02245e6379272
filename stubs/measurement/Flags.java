// Stand-in for Firebase Analytics' measurement feature flags (not served here): dead SDK path, plain bodies.
package measurement;

public class Flags {
    public static FlagValue REGISTER_TRIGGER_RECEIVER;
    public static FlagValue MANIFEST_CONSENT;
    public static FlagValue CONSENT_PROPAGATION;
    public static FlagValue TRIGGER_URI_MAX_AGE;
}
