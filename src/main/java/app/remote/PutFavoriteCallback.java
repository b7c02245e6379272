package app.remote;

/**
 * Callback of ApiClient.sendFavorite (PUT favorita), logged as PostFormCallback logs.
 */
public final class PutFavoriteCallback extends PostFormCallback {
}
