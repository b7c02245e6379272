/*
 * Handles the replies of OkHttp requests, with kind choosing which one: 0 the station list, 1 the
 * top or favourite list, 2 the last-update check, and any other value the country code. Station
 * and favourite replies are JSON objects with a code and a data array; they are turned into
 * Station or StationFav objects that replace every row of the emisora or emi_favorita table.
 * Completion is coordinated through two flags on the shared StationDatabase, emisorasLoaded and
 * topFavLoaded. Each path sets its own flag and then calls onLoadFinished or onLoadFailed only if
 * the other flag is already set, so the database callback fires from whichever reply arrives
 * second. The last-update reply either starts a fresh kind 0 download with a new instance of this
 * class or marks the stations as loaded. The country code is saved to SharedPreferences.
 */
package app.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.priveria.radionederland.stations.Station;
import com.priveria.radionederland.stations.StationFav;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import util.AppVersionUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.startup.AdIds;

import database.DbController;
import database.LastUpdateHolder;
import database.StationDatabase;

import country.CountryCodeStore;

public final class EmisorasCallback implements Callback {
    /**
     * Fixed per instance; one instance serves one request, and the same value drives both
     * onFailure and onResponse.
     */
    public final int kind;
    /**
     * Supplies the listener objects, which are cast to DbController, LastUpdateHolder or
     * CountryCodeStore depending on kind; a listener of another type makes the cast throw
     * ClassCastException.
     */
    public final ApiClient owner;

    public EmisorasCallback(ApiClient owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Processes the station-list reply for kind 0 and always ends by setting emisorasLoaded,
     * whatever the outcome.
     */
    private void handleEmisorasResponse(Response response) {
        // A non-2xx status only gets logged and reported here. The IOException is thrown and
        // caught on the spot to build the message, it never leaves the method, and execution
        // continues to the status check below.
        if (!response.isSuccessful()) {
            try {
                throw new IOException("Unexpected code.runGetEmisoras" + response);
            }catch (IOException e) {
                String exception = e.getMessage();
                if (exception != null) {
                    Log.w("HttpRequestOK.class", "IOException Unexpected code.runGetEmisoras" + exception);
                    AppVersionUtils.reportError("HttpRequestOK.class : IOException Unexpected code :.runGetEmisoras",
                            "Exception-" + exception + "Response - \n" + response.code() + response.headers() + response.body());
                } else {
                    Log.w("HttpRequestOK.class", "IOException Unexpected code.runGetEmisoras" + e);
                    AppVersionUtils.reportError("HttpRequestOK.class : IOException Unexpected code :.runGetEmisoras",
                            "Exception-" + e + "Response - \n" + response.code() + response.headers() + response.body());
                }
            }
        }

        Headers headers = response.headers();
        // Every response header is logged at info level, whatever the status.
        for (int i = 0, size = headers.size(); i < size; i++) {
            Log.i("HttpRequestOK.class", headers.name(i) + ": " + headers.value(i));
        }
        // Only exactly 200 is parsed. Other successful codes such as 204 take the else branch and
        // count as a failed load.
        if (response.code() == HttpURLConnection.HTTP_OK) {
            DbController dbController = (DbController) owner.emisorasListener;

            String emisorasJson;
            try {
                // Reading the body consumes it. On an IOException the JSON becomes null, which
                // leaves the list empty and leads to the failed-load path.
                emisorasJson = response.body().string();
            } catch (IOException e) {
                String exception = e.getMessage();
                if (exception != null) {
                    Log.w("DBController.class", "DbController.onGetEmisorasResponse.IOException" + exception);
                    AppVersionUtils.reportError("DbController.onGetEmisorasResponse.IOException", exception);
                } else {
                    Log.w("DBController.class", "DbController.onGetEmisorasResponse.IOException" + e);
                    AppVersionUtils.reportError("DbController.onGetEmisorasResponse.IOException",
                            "Exception-" + e + "Response - \n" + response.code() + response.headers() + response.body());
                }
                emisorasJson = null;
            }

            StationDatabase stationDatabase = dbController.stationDatabase;
            // The update date is parsed from the raw body before the list is parsed, and it is
            // assigned even when reading the body failed and the text is null.
            stationDatabase.lastUpdate = AppVersionUtils.parseDate(emisorasJson);

            List<Station> emisoraList = new ArrayList<>();
            if (emisorasJson != null) {
                try {
                    JSONObject jsonObject = new JSONObject(emisorasJson);
                    // The body's own code field must also be 200. For example, an HTTP 200 reply
                    // whose JSON carries code 500 is reported and produces an empty list.
                    int jsonCode = jsonObject.getInt("code");
                    if (jsonCode == 200) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            // Each item is required to have id, nombre, url, imagen and
                            // geoblocked; if any is missing, getInt or getString throws a
                            // JSONException and the whole list is discarded.
                            int id = item.getInt("id");
                            String nombre = new String(item.getString("nombre").getBytes(StandardCharsets.UTF_8));
                            String url = new String(item.getString("url").getBytes(StandardCharsets.UTF_8));
                            String imagen = new String(item.getString("imagen").getBytes(StandardCharsets.UTF_8));
                            Station station = new Station(id, nombre, url, null, imagen);
                            // org.json isNull is true both for a JSON null and for a missing key,
                            // so the optional fields url2, url3, ciudad and frecuencia become null
                            // instead of throwing.
                            station.setUrl2(item.isNull("url2") ? null : item.getString("url2"));
                            station.setUrl3(item.isNull("url3") ? null : item.getString("url3"));
                            station.setCiudad(item.isNull("ciudad") ? null : item.getString("ciudad"));
                            station.setFrecuencia(item.isNull("frecuencia") ? null : item.getString("frecuencia"));
                            station.setGeoblocked(item.getInt("geoblocked"));
                            emisoraList.add(station);
                        }
                    } else {
                        Log.w("Utildata.class", "UtilData.jsonToStationList.Invalid code in json" + jsonCode);
                        AppVersionUtils.reportError("UtilData.jsonToStationList.Invalid code in json", Integer.toString(jsonCode));
                        // The list is reset, so no partially built list can reach the database.
                        emisoraList = new ArrayList<>();
                    }
                } catch (JSONException e) {
                    String exception = e.getMessage();
                    Log.w("Utildata.class",
                            "UtilData.jsonToStationList.JSONException.Exception:" + exception + ".Data:" + emisorasJson);
                    AppVersionUtils.reportError("UtilData.jsonToStationList.JSONException.Exception:", exception + ".Data:" + emisorasJson);
                    // A parse error anywhere in the array drops the stations already parsed; the
                    // reported data includes the full raw body.
                    emisoraList = new ArrayList<>();
                }
            }

            // Only a non-empty list replaces the table, so an empty or failed reply keeps the
            // previously stored stations.
            if (!emisoraList.isEmpty()) {
                SQLiteDatabase writableDatabase = stationDatabase.getWritableDatabase();
                // Only the delete is synchronized on the database object; the inserts that follow
                // go through insertStation outside this block.
                synchronized (writableDatabase) {
                    // The where clause "1" is true for every row, so the whole emisora table is
                    // cleared before the new rows go in.
                    writableDatabase.delete("emisora", "1", null);
                }
                for (int i = 0; i < emisoraList.size(); i++) {
                    stationDatabase.insertStation(emisoraList.get(i));
                    Log.i("DBController.class","Inserting"+emisoraList.get(i).getName());
                }
                // The update date is saved only after all stations are inserted, formatted as
                // yyyy-MM-dd HH:mm:ss with Locale.US so the digits do not depend on the device
                // locale.
                stationDatabase.saveLastUpdate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(stationDatabase.lastUpdate));

                // The load finishes only when both the station list and the top list are done.
                // Whichever of the two arrives second fires the callback. An empty list counts
                // as a failed load, as a non-200 reply does.
                stationDatabase.emisorasLoaded = true;
                if (stationDatabase.topFavLoaded)
                    stationDatabase.callback.onLoadFinished();
            }else{
                // Here no rows are touched and the existing table stays as it was.
                Log.i("DBController.class","La lista de emisoras estaba vacía");
                stationDatabase.emisorasLoaded = true;
                if (stationDatabase.topFavLoaded)
                    stationDatabase.callback.onLoadFailed();
            }

        } else {
            // The report concatenates response.body() as an object, so it records the body's
            // toString and not its contents.
            Log.w("HttpRequestOK.class", "Invalid code in json.runGetEmisoras" + response.code());
            AppVersionUtils.reportError("HttpRequestOK.class.runGetEmisoras: Invalid code in json",
                    "Code in json - " + response.code()  + response.headers() + response.body());
            // This path closes the response explicitly, because the 200 path's body().string()
            // call is the only one that reads and closes the body.
            response.close();

            ((DbController) owner.emisorasListener).stationDatabase.emisorasLoaded = true;
            if (((DbController) owner.emisorasListener).stationDatabase.topFavLoaded)
                ((DbController) owner.emisorasListener).stationDatabase.callback.onLoadFailed();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A network failure marks the relevant part as loaded, so the other reply can still report
        // failure instead of waiting forever.
        switch (kind) {
            case 0:
                Log.w("HttpRequestOK.class", "IOException try call.runGetEmisoras " + e.getMessage());
                ((DbController) owner.emisorasListener).stationDatabase.emisorasLoaded = true;
                if (((DbController) owner.emisorasListener).stationDatabase.topFavLoaded)
                    ((DbController) owner.emisorasListener).stationDatabase.callback.onLoadFailed();
                break;
            case 1:
                Log.w("HttpRequestOK.class", "IOException try call.runGetTopEmisoras " + e.getMessage());
                ((DbController) owner.topEmisorasListener).stationDatabase.topFavLoaded = true;
                if (((DbController) owner.topEmisorasListener).stationDatabase.emisorasLoaded)
                    ((DbController) owner.topEmisorasListener).stationDatabase.callback.onLoadFailed();
                break;
            case 2:
                // A failed last-update check sets emisorasLoaded, because that check stands in for
                // the station download in the completion handshake.
                Log.w("HttpRequestOK.class", "IOException try call.runGetLastUpdate " + e.getMessage());
                ((LastUpdateHolder) owner.lastUpdateListener).stationDatabase.emisorasLoaded = true;
                if (((LastUpdateHolder) owner.lastUpdateListener).stationDatabase.topFavLoaded)
                    ((LastUpdateHolder) owner.lastUpdateListener).stationDatabase.callback.onLoadFailed();
                break;
            default:
                // A country-code failure only logs; no load flags change and no callback fires.
                Log.w("HttpRequestOK.class", "IOException try call.runGetCountryCode " + e.getMessage());
                Log.d("Utildata.class", "onGetCountryCodeFailure");
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                // The station list is handled in a separate method; the other kinds are handled
                // inline below with the same structure.
                handleEmisorasResponse(response);
                break;
            case 1:
                // Same report-and-continue handling as for the station list: the exception is
                // caught immediately and processing goes on.
                if (!response.isSuccessful()) {
                    try {
                        throw new IOException("Unexpected code.runGetTopEmisoras" + response);
                    }catch (IOException e){

                        String exception = e.getMessage();

                        if(exception != null) {
                            Log.w("HttpRequestOK.class", "IOException Unexpected code.runGetEmisoras"+exception);
                            AppVersionUtils.reportError("HttpRequestOK.class : IOException Unexpected code :.runGetTopEmisoras",
                                    "Exception-" + exception+"Response - \n"+ response.code() + response.headers() +response.body() );
                        }else{
                            Log.w("HttpRequestOK.class", "IOException Unexpected code.runGetEmisoras"+e);
                            AppVersionUtils.reportError("HttpRequestOK.class : IOException Unexpected code :.runGetTopEmisoras",
                                    "Exception-" + e+ "Response - \n"+ response.code() + response.headers() +response.body() );
                        }
                    }

                }

                Headers headers = response.headers();
                for (int i = 0, size = headers.size(); i < size; i++) {
                    Log.i("HttpRequestOK.class", headers.name(i) + ": " + headers.value(i));
                }
                // Only exactly 200 reaches the parser; any other code sets topFavLoaded and may
                // report failure.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    DbController dbController = (DbController) owner.topEmisorasListener;

                    String emisorasFavJson;
                    try {
                        // An IOException while reading the body turns into null, which yields an
                        // empty list and the failed-load branch.
                        emisorasFavJson = response.body().string();
                    } catch (IOException e) {
                        String exception = e.getMessage();
                        if (exception != null) {
                            Log.w("DBController.class", "DbController.onGetTopEmisorasResponse.IOException" + exception);
                            AppVersionUtils.reportError("DbController.onGetTopEmisorasResponse.IOException", exception);
                        } else {
                            Log.w("DBController.class", "DbController.onGetTopEmisorasResponse.IOException" + e);
                            AppVersionUtils.reportError("DbController.onGetTopEmisorasResponse.IOException",
                                    "Exception-" + e + "Response - \n" + response.code() + response.headers() + response.body());
                        }
                        emisorasFavJson = null;
                    }

                    StationDatabase favDatabase = dbController.stationDatabase;

                    List<StationFav> emisoraFavList = new ArrayList<>();
                    if (emisorasFavJson != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(emisorasFavJson);
                            int jsonCode = jsonObject.getInt("code");
                            // The JSON code field must equal 200, as it must for the station list;
                            // any other value is reported and gives an empty list.
                            if (jsonCode == 200) {
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject item = data.getJSONObject(i);
                                    // Favourite rows take their id from idEmiFavorita and keep the
                                    // integer favorita flag. Any missing required field throws and
                                    // drops the whole list.
                                    int id = item.getInt("idEmiFavorita");
                                    String nombre = new String(item.getString("nombre").getBytes(StandardCharsets.UTF_8));
                                    String url = new String(item.getString("url").getBytes(StandardCharsets.UTF_8));
                                    String imagen = new String(item.getString("imagen").getBytes(StandardCharsets.UTF_8));
                                    int favorita = item.getInt("favorita");
                                    emisoraFavList.add(new StationFav(id, nombre, url, null, imagen, favorita));
                                }
                            } else {
                                Log.w("Utildata.class", "UtilData.jsonToStationList.Invalid code in json" + jsonCode);
                                AppVersionUtils.reportError("UtilData.jsonToStationList.Invalid code in json", Integer.toString(jsonCode));
                                emisoraFavList = new ArrayList<>();
                            }
                        } catch (JSONException e) {
                            String exception = e.getMessage();
                            Log.w("Utildata.class",
                                    "UtilData.jsonToStationFavList.JSONException.Exception:" + exception + ".Data:" + emisorasFavJson);
                            AppVersionUtils.reportError("UtilData.jsonToStationFavList.JSONException.Exception:", exception + ".Data:" + emisorasFavJson);
                            emisoraFavList = new ArrayList<>();
                        }
                    }

                    // An empty list leaves the old rows in place and counts as a failed load.
                    if (!emisoraFavList.isEmpty()) {
                        // The same replace-all pattern as for stations: clear emi_favorita under
                        // the database lock, then insert each favourite.
                        SQLiteDatabase writableDatabase = favDatabase.getWritableDatabase();
                        synchronized (writableDatabase) {
                            writableDatabase.delete("emi_favorita", "1", null);
                        }
                        for (int i = 0; i < emisoraFavList.size(); i++) {
                            favDatabase.insertFavorite(emisoraFavList.get(i));
                            Log.i("DBController.class", "Inserting emifav" + emisoraFavList.get(i).getName());
                        }
                        // The flag is set only after the inserts, so onLoadFinished runs when both
                        // tables are fully written.
                        dbController.stationDatabase.topFavLoaded = true;
                        if (dbController.stationDatabase.emisorasLoaded)
                            dbController.stationDatabase.callback.onLoadFinished();
                    } else {
                        Log.i("DBController.class", "La lista de emisoras estaba vacía");
                        dbController.stationDatabase.topFavLoaded = true;
                        if (dbController.stationDatabase.emisorasLoaded)
                            dbController.stationDatabase.callback.onLoadFailed();
                    }

                } else {
                    Log.w("HttpRequestOK.class", "Invalid code in json.runGetTopEmisoras" + response.code());
                    AppVersionUtils.reportError("HttpRequestOK.class.runGetTopEmisoras: Invalid code in json",
                            "Code in json - " + response.code() + response.headers() + response.body());
                    // The response is closed explicitly because its body was never read on this
                    // path.
                    response.close();
                    ((DbController) owner.topEmisorasListener).stationDatabase.topFavLoaded = true;
                    if (((DbController) owner.topEmisorasListener).stationDatabase.emisorasLoaded)
                        ((DbController) owner.topEmisorasListener).stationDatabase.callback.onLoadFailed();
                }
                break;
            // The last-update check only compares dates; the station list itself is fetched in a
            // separate request when needed.
            case 2:
                // A non-2xx status is reported and then ignored, as in the other branches.
                if (!response.isSuccessful()) {
                    try {
                        throw new IOException("Unexpected code.runGetLastUpdate" + response);
                    }catch (IOException e){

                        String exception = e.getMessage();

                        if(exception != null) {
                            Log.w("HttpRequestOK.class", "IOException Unexpected code.runGetLastUpdate"+exception);
                            AppVersionUtils.reportError("HttpRequestOK.class : IOException Unexpected code :.runGetTopEmisoras",
                                    "Exception-" + exception+"Response - \n" + response.code()+ response.headers() +response.body()  );
                        }else{
                            Log.w("HttpRequestOK.class", "IOException Unexpected code.runGetLastUpdate"+e);
                            AppVersionUtils.reportError("HttpRequestOK.class : IOException Unexpected code :.runGetTopEmisoras",
                                    "Exception-" + e+"Response - \n" + response.code() + response.headers() +response.body()  );
                        }
                    }

                }
                Headers headers2 = response.headers();
                for (int i = 0, size = headers2.size(); i < size; i++) {
                    Log.i("HttpRequestOK.class", headers2.name(i) + ": " + headers2.value(i));
                }

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    LastUpdateHolder lastUpdateHolder =
                            (LastUpdateHolder) owner.lastUpdateListener;

                    String lastUpdateJson;
                    try {
                        // If reading fails, the text becomes null and the server date is derived
                        // from that null.
                        lastUpdateJson = response.body().string();
                    } catch (IOException e) {
                        String exception = e.getMessage();
                        if (exception != null) {
                            Log.w("DBController.class", "DbController.onLastUpdateReponse.IOException" + exception);
                            AppVersionUtils.reportError("DbController.onLastUpdateReponse.IOException", exception);
                        } else {
                            Log.w("DBController.class", "DbController.onLastUpdateReponse.IOException" + e);
                            AppVersionUtils.reportError("DbController.onLastUpdateReponse.IOException",
                                    "Exception-" + e + "Response - \n" + response.code() + response.headers() + response.body());
                        }
                        lastUpdateJson = null;
                    }

                    // The server date is kept on the shared database object, where the kind 0
                    // station path later overwrites it from the full list.
                    lastUpdateHolder.stationDatabase.lastUpdate = AppVersionUtils.parseDate(lastUpdateJson);

                    // A new download starts only when the server date is known and either there is
                    // no local date or the server date is strictly later. For example, if both
                    // dates are 10:00, after() is false and no download happens. A null server
                    // date also skips the download and is treated as up to date.
                    if(lastUpdateHolder.stationDatabase.lastUpdate != null && (lastUpdateHolder.localLastUpdate == null || lastUpdateHolder.stationDatabase.lastUpdate.after(lastUpdateHolder.localLastUpdate))) {
                        // Server data is newer than the local copy: download the station list again
                        ApiClient apiClient = lastUpdateHolder.apiClient;
                        Context context = apiClient.context;
                        // The URL is built from resource strings as
                        // domain/version/pais/country/emisoras.
                        String url = context.getResources().getString(AdIds.api_domain) + "/"
                                + context.getResources().getString(AdIds.api_version) + "/pais/"
                                + context.getResources().getString(AdIds.api_pais) + "/emisoras";
                        // This request gets its own client with a 5000 ms connect timeout and a
                        // 10000 ms read timeout, and those two values are logged below.
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        clientBuilder.connectTimeout(5000L, unit);
                        clientBuilder.readTimeout(10000L, unit);
                        OkHttpClient client = new OkHttpClient(clientBuilder);
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(url);
                        requestBuilder.method("GET", null);
                        // The enqueued kind 0 callback sets emisorasLoaded when it finishes, so
                        // this branch leaves the flag unset until that download ends.
                        Request request = requestBuilder.build();
                        Log.d("HttpRequestOK.class", "MS connect " + client.connectTimeoutMillis() + " Ms Read " + client.readTimeoutMillis());
                        // addBasicAuth adds the Authorization header before the request is sent.
                        client.newCall(ApiClient.addBasicAuth(request)).enqueue(new EmisorasCallback(apiClient, 0));
                    }else{
                        // Data that is already current counts as success, so this path reports
                        // onLoadFinished once the top list is also done.
                        lastUpdateHolder.stationDatabase.emisorasLoaded = true;
                        if (lastUpdateHolder.stationDatabase.topFavLoaded)
                            lastUpdateHolder.stationDatabase.callback.onLoadFinished();
                    }

                } else {
                    Log.w("HttpRequestOK.class", "Invalid code in json.runGetLastUpdate" + response.code());
                    AppVersionUtils.reportError("HttpRequestOK.class.runGetLastUpdate : Invalid code in json",
                            "Code in json - " + response.code()  + response.headers() + response.body());
                    // A non-200 check closes the response and fails the station part of the load.
                    response.close();
                    ((LastUpdateHolder) owner.lastUpdateListener).stationDatabase.emisorasLoaded = true;
                    if (((LastUpdateHolder) owner.lastUpdateListener).stationDatabase.topFavLoaded)
                        ((LastUpdateHolder) owner.lastUpdateListener).stationDatabase.callback.onLoadFailed();
                }
                break;
            default:
                if (!response.isSuccessful()) {
                    try {
                        throw new IOException("Unexpected code.runGetCountryCode" + response);
                    }catch (IOException e){

                        String exception = e.getMessage();

                        if(exception != null) {
                            Log.w("HttpRequestOK.class", "IOException Unexpected code.runGetCountryCode"+exception);
                            AppVersionUtils.reportError("HttpRequestOK.class : IOException Unexpected code :.runGetCountryCode",
                                    "Exception-" + exception+"Response - \n" + response.code() + response.headers() +response.body()  );
                        }else{
                            Log.w("HttpRequestOK.class", "IOException Unexpected code.runGetCountryCode"+e);
                            AppVersionUtils.reportError("HttpRequestOK.class : IOException Unexpected code :.runGetCountryCode",
                                    "Exception-" + e+"Response - \n" + response.code() + response.headers() +response.body()  );
                        }
                    }

                }
                Headers headers3 = response.headers();
                for (int i = 0, size = headers3.size(); i < size; i++) {
                    Log.i("HttpRequestOK.class", headers3.name(i) + ": " + headers3.value(i));
                }

                // The country code is trimmed and lower-cased before it is stored; for example, a
                // parsed " ES\n" is saved as "es".
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    CountryCodeStore countryCodeStore = (CountryCodeStore) owner.countryCodeListener;
                    Context context = countryCodeStore.context;
                    try {
                        String code = AppVersionUtils.parseCountryCode(context, response.body().string()).trim().toLowerCase();
                        // apply() writes the preference asynchronously, so a reader in the same
                        // process sees the new value in memory right away.
                        SharedPreferences.Editor editor = context.getSharedPreferences("PriveRia", Context.MODE_PRIVATE).edit();
                        editor.putString("CountryCode", code);
                        editor.apply();
                        Log.d("Utildata.class","El código de pais :" + code);
                    } catch (IOException e1) {
                        // An IOException while reading the body is only logged; nothing is stored
                        // and no callback is affected.
                        Log.e("Utildata.class", String.valueOf(e1.getMessage()));
                    }
                } else {
                    Log.w("HttpRequestOK.class", "Invalid code in json.runGetCountryCode" + response.code());
                    AppVersionUtils.reportError("HttpRequestOK.class.runGetCountryCode: Invalid code in json",
                            "Code in json - " + response.code()  + response.headers() + response.body());
                    response.close();

                    // A non-200 country-code reply only logs and reports; no stored value changes.
                    Log.d("Utildata.class", "onGetCountryCodeFailure");
                }
                break;
        }
    }
}
