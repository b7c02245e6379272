// Stand-in for Guava's AbstractFuture.TrustedFuture (not served here): records nothing.
package v1;

public abstract class i_2 extends m_2 {
    public String i() {
        return null;
    }

    public boolean k(Throwable t) {
        return false;
    }
}
