// Stand-in for dagger's Factory (not served here).
package inject;

public interface Factory {
    Object get();
}
