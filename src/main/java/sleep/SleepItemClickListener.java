/*
 * Routes list taps by kind for two fragments: kind 0 serves SleepDialog, any other value serves
 * Top20Fragment. A sleep pick parses the minutes from the chosen label, asks the host to start the
 * timer and closes the dialog. A station pick refreshes the list, starts playback through the
 * fragment's stations client, then sends a request built from resource strings and the station id.
 */
package sleep;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.priveria.radionederland.MainActivity;
import com.priveria.radionederland.stations.Station;
import com.priveria.radionederland.stations.StationFav;
import com.priveria.radionederland.stations.StationsClient;
import com.priveria.radionederland.stations.Top20Fragment;

import java.util.Objects;

import app.startup.AdIds;

import app.remote.ApiClient;

public final class SleepItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Fragment fragment;

    public SleepItemClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        switch (kind) {
            case 0: {
                // Sleep time picked in the sleep dialog
                SleepDialog sleepDl = (SleepDialog) fragment;
                // Labels look like "30 <label>": indexOf(' ') is 2, substring(0, 2) is "30",
                // parsed to 30 minutes; a label with no space makes indexOf return -1 and
                // substring throw.
                String sleepItemString = (String) sleepDl.listView.getItemAtPosition(position);
                int sleepMinutesInt =
                        Integer.parseInt(sleepItemString.substring( 0, sleepItemString.indexOf(' ') ));

                ((MainActivity) SleepDialog.host).startSleepTimer(sleepMinutesInt);

                sleepDl.dismiss();
                return;
            }
            default: {
                // Station picked in the top 20 list
                Top20Fragment top20 = (Top20Fragment) fragment;
                top20.adapter.notifyDataSetChanged();
                StationsClient stationsClient = top20.emisorasClient;
                // The tapped item must be a StationFav or the cast fails; playback starts before
                // the request, so a failing request cannot stop it.
                StationFav fav = (StationFav) top20.adapter.items.get(position);
                ((MainActivity) stationsClient).playStation(fav);
                try {
                    Object client = ApiClient.client;
                    top20.requireActivity().getApplicationContext();
                    String domain = top20.requireActivity()
                            .getApplicationContext().getResources().getString(AdIds.api_domain);
                    String version = top20.requireActivity()
                            .getApplicationContext().getResources().getString(AdIds.api_version);
                    String country = top20.requireActivity()
                            .getApplicationContext().getResources().getString(AdIds.api_pais);
                    Station station = (StationFav) top20.adapter.items.get(position);
                    Objects.requireNonNull(station);
                    // The path is domain/version/pais/country/listen/id, e.g. d/v/pais/c/listen/7
                    // for station id 7.
                    ApiClient.clearFavorites(domain + "/" + version + "/pais/" + country + "/listen/" + station.getId());
                } catch (Exception e) {
                    // Any failure while building or sending the request is only logged, and a null
                    // message is logged as the text "null".
                    String message = String.valueOf(e.getMessage());
                    Log.e("Top20StationsFragment", message);
                }
                return;
            }
        }
    }
}
