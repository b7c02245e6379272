package app.remote;

/**
 * Callback of ApiClient.clearFavorites (PUT listen), logged as PostFormCallback logs.
 */
public final class ClearFavoritesCallback extends PostFormCallback {
}
