// Stand-in for Guava's AbstractFuture (not served here).
package v1;

public abstract class m_2 implements u_2 {
}
