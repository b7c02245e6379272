// Stand-in for dagger's/Firebase's Provider (not served here).
package inject;

public interface ValueProvider {
    Object get();
}
