// Stand-in for Firebase's injected Provider (not served here).
package di;

public interface Provider {
    Object get();
}
