// Stand-in for Firebase Analytics' measurement consent type (not served here): dead SDK path, plain bodies.
package measurement;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
