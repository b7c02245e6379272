package app.remote;

/**
 * Marker: LastUpdateHolder implements it; no member is called through it.
 */
public interface UpdateCallback {
}
