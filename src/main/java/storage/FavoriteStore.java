package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.priveria.radionederland.stations.Station;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's preferences "PriveRia": the favourite stations (a JSON list, in the user's order), the
 * last drawer section and the country code the splash stored.
 */
public class FavoriteStore {
    private static final String FAVORITES = "Favorites";
    private static final String LAST_SECTION = "LastSection";

    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences("PriveRia", Context.MODE_PRIVATE);
    }

    /**
     * The index navigateTo takes: 0 stations, 1 favourites, 2 top 20; 0 when none was saved.
     */
    public int loadLastSection(Context c) {
        return prefs(c).getInt(LAST_SECTION, 0);
    }

    public void saveLastSection(Context c, int section) {
        prefs(c).edit().putInt(LAST_SECTION, section).apply();
    }

    /**
     * The saved favourites in their saved order, or null when none were ever saved.
     */
    public ArrayList<Station> getFavorites(Context c) {
        String json = prefs(c).getString(FAVORITES, null);
        if (json == null) {
            // Returning null rather than an empty list tells "never saved" apart from "saved
            // empty", so callers must check for null.
            return null;
        }
        ArrayList<Station> favorites = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // The fourth field is not stored, so it is always null after a reload.
                Station station = new Station(o.getInt("id"), o.optString("nombre", null), o.optString("url", null), null, o.optString("imagen", null));
                // getInt means an entry without "geoblocked" throws, and that ends as an
                // IllegalStateException.
                station.setGeoblocked(o.getInt("geoblocked"));
                station.setUrl2(o.optString("url2", null));
                station.setUrl3(o.optString("url3", null));
                station.setFrecuencia(o.optString("frecuencia", null));
                station.setCiudad(o.optString("ciudad", null));
                station.setWww(o.optString("www", null));
                favorites.add(station);
            }
        } catch (JSONException e) {
            // Broken JSON is not skipped entry by entry: the whole read fails.
            throw new IllegalStateException(e);
        }
        return favorites;
    }

    /**
     * Replaces the saved favourites by favorites, in its order (null fields are left out).
     */
    public static void saveFavorites(Context c, List<Station> favorites) {
        JSONArray array = new JSONArray();
        try {
            for (Station s : favorites) {
                // On reading, optString with a null fallback turns the left-out keys back into
                // null.
                array.put(new JSONObject().put("id", s.getId()).put("nombre", s.getName()).put("url", s.getUrl())
                        .put("imagen", s.getImagen()).put("geoblocked", s.isGeoblocked()).put("url2", s.getUrl2())
                        .put("url3", s.getUrl3()).put("frecuencia", s.getFrecuencia()).put("ciudad", s.getCiudad())
                        .put("www", s.getWww()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // apply writes to disk later, but getFavorites called right after already sees the new
        // list in memory.
        prefs(c).edit().putString(FAVORITES, array.toString()).apply();
    }

    /**
     * Appends station at the end of the favourites.
     */
    public static void addFavorite(Context c, Station station) {
        // There is no duplicate check, so adding a station twice stores it twice.
        ArrayList<Station> favorites = new FavoriteStore().getFavorites(c);
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        favorites.add(station);
        saveFavorites(c, favorites);
    }

    /**
     * Removes the favourite with station's id.
     */
    public static void removeFavorite(Context c, Station station) {
        ArrayList<Station> favorites = new FavoriteStore().getFavorites(c);
        if (favorites != null) {
            // The list is saved even when nothing matched. When nothing was ever saved, nothing is
            // written.
            favorites.remove(station);
            saveFavorites(c, favorites);
        }
    }

    /**
     * The lower-case country code the splash stored under "CountryCode", or "" before that.
     */
    public static String getCountryCode(Context c) {
        return prefs(c).getString("CountryCode", "");
    }
}
