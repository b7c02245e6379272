// Stand-in for Play Core's internal provider interface (not served here).
package coreinternal;

public interface LazyProvider {
    Object zza();
}
