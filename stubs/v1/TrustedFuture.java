// Stand-in for Guava's AbstractFuture.TrustedFuture (package-private in Guava).
package v1;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class TrustedFuture<V> extends AbstractFuture<V> {
}
