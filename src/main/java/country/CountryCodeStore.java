package country;

import android.content.Context;

import storage.FavoriteStore;

/**
 * Holds the context through which EmisorasCallback stores the country-code reply in the
 * preferences "PriveRia". store is not kept: the reply is written there directly.
 */
public class CountryCodeStore {
    /**
     * This is the only state kept. It is public so EmisorasCallback can reach the preferences
     * through it.
     */
    public final Context context;

    public CountryCodeStore(Context context, FavoriteStore store) {
        this.context = context;
    }
}
