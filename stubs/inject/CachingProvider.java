// Stand-in for dagger's DoubleCheck (not served here): hands the provider back unwrapped.
package inject;

public class CachingProvider {
    public static Object wrap(Object provider) {
        return provider;
    }
}
