package app.remote;

/**
 * Marker: DbController implements it; no member is called through it.
 */
public interface ErrorListener {
}
