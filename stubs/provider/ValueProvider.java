// Stand-in for Firebase's inject.Provider (not served here).
package provider;

public interface ValueProvider {
    Object get();
}
