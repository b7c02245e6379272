// Stand-in for Guava's ListenableFuture (not served here).
package v1;

public interface u_2 {
}
