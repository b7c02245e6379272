// Stand-in for Guava's Optional (not served here).
package option;

public interface OptionalValue {
    boolean isPresent();
}
