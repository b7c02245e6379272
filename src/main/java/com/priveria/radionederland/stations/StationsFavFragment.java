/*
 * Shows the user's saved favorite stations in a DynamicListView, or an empty-state panel whose
 * button opens the full station list through the host activity's navigation listener. onAttach
 * requires the host to implement that listener, and onDetach drops it. onCreateView reads
 * favorites from FavoriteStore, builds the adapter and wires the click handlers. Tapping a row may
 * first show a one-time drag-and-drop hint, then plays the station through the client cast to
 * MainActivity and passes a listen URL to ApiClient. setEmisorasClient must be called before any
 * row is tapped, because the click handler casts that field.
 */
package com.priveria.radionederland.stations;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.android.material.navigation.NavigationView;
import com.priveria.radionederland.MainActivity;
import com.priveria.radionederland.listview.DynamicListView;

import app.remote.ApiClient;
import app.startup.AdIds;
import app.startup.IdRes;
import app.startup.LayoutRes;

import com.github.amlcurran.showcaseview.targets.ViewTarget;

import java.util.Objects;

import java.util.ArrayList;

import storage.FavoriteStore;


public class StationsFavFragment extends Fragment {
    private static final String LOG_TAG = "StationsFavFragment";
    /**
     * Set through setEmisorasClient; row clicks cast it to MainActivity, so it must be that
     * activity and non-null by the first tap.
     */
    private StationsClient emisorasClient;
    private StationsFavAdapter adapterFavEmisoras;
    private NavigationView.OnNavigationItemSelectedListener listener;
    DynamicListView list;
    private NavigationView navigationView;
    /**
     * Used only to read the stored favorites when the view is built.
     */
    private final FavoriteStore favoriteStore = new FavoriteStore();

    @Override
    public void onAttach(@NonNull Context c) {
        super.onAttach(c);
        // Throwing here stops the fragment from attaching at all, instead of failing later when
        // the empty-state button has no listener to call.
        if (c instanceof NavigationView.OnNavigationItemSelectedListener) {
            listener = (NavigationView.OnNavigationItemSelectedListener) c;
        } else {
            throw new RuntimeException(c.toString() + " must implement OnNavigationItemSelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.emisorasfav_tab, container, false);
        list = view.findViewById(IdRes.emisorasfavListView);
        LinearLayout layoutEmpty =  view.findViewById(IdRes.layout_favorites_empty);
        // May be null; the adapter is only created for a non-null result, so adapterFavEmisoras
        // stays null when there are no stored favorites.
        ArrayList<Station> arrayOfStations = favoriteStore.getFavorites(requireActivity().getApplicationContext());
        list.setStationList(arrayOfStations);
        Button buttonEmpty = view.findViewById(IdRes.button_favorite_empty);
        navigationView = requireActivity().findViewById(IdRes.navigation_view);
        if (arrayOfStations != null) {
            adapterFavEmisoras = new StationsFavAdapter(requireActivity().getApplicationContext(), LayoutRes.emi_rowlistview, arrayOfStations);
            list.setAdapter(adapterFavEmisoras);
        }
        // Null and empty results both hide the list and show the empty panel.
        if ((arrayOfStations == null) || (arrayOfStations.isEmpty())) {
            list.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
        }
        buttonEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The listener is cleared in onDetach and navigationView is null if the host
                    // layout lacks that view; either case makes the click do nothing instead of
                    // throwing.
                    if (listener != null && navigationView != null) {
                        // Hands the stations drawer entry to the activity, so the empty button
                        // behaves exactly like choosing that entry in the navigation menu.
                        MenuItem item = navigationView.getMenu().findItem(IdRes.stations_id);
                        listener.onNavigationItemSelected(item);
                    }
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The hint only appears with at least two rows to reorder. A missing "FirstRun"
                // key or a stored true both mean it hasn't been shown yet.
                if (adapterFavEmisoras.getCount()>=2){
                SharedPreferences firstRunSettings = requireActivity().getApplicationContext().getSharedPreferences("PriveRia", Context.MODE_PRIVATE);
                // Show the drag and drop hint only on the first run
                if (!firstRunSettings.contains("FirstRun") || firstRunSettings.getBoolean("FirstRun", true)){
                    ShowcaseView.Builder showcaseBuilder = new ShowcaseView.Builder(requireActivity());
                    String title =  requireActivity().getApplicationContext().getResources().getString(AdIds.draganddrop_title);
                    showcaseBuilder.setContentTitle(title); //Adds title to ShowcaseView.
                    String text = requireActivity().getApplicationContext().getResources().getString(AdIds.draganddrop_description);
                    showcaseBuilder.setContentText(text); //Adds text to ShowcaseView.
                    // Points the showcase at the row that was just tapped.
                    ViewTarget target=new ViewTarget(view);
                    showcaseBuilder.setTarget(target);
                    showcaseBuilder.build();

                    SharedPreferences settings = requireActivity().getApplicationContext().getSharedPreferences("PriveRia", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    // Storing false makes the check above fail on every later tap, so the hint
                    // shows once until the "PriveRia" preferences are cleared.
                    editor.putBoolean("FirstRun", false);
                    editor.apply();
                }}
                adapterFavEmisoras.notifyDataSetChanged();
                Station item = adapterFavEmisoras.getItem(position);
                // This cast is outside the try block, so an unset client or a non-MainActivity
                // client throws here and is not caught.
                MainActivity mainActivity = (MainActivity) emisorasClient;
                mainActivity.playStation(item);

                try {
                    Object client = ApiClient.client;
                    requireActivity().getApplicationContext();

                    String api_domain= requireActivity().getApplicationContext().getResources().getString(AdIds.api_domain);
                    String api_version= requireActivity().getApplicationContext().getResources().getString(AdIds.api_version);
                    String api_pais= requireActivity().getApplicationContext().getResources().getString(AdIds.api_pais);
                    Objects.requireNonNull(item);
                    // With domain D, version v1, country nl and station id 42 this gives
                    // "D/v1/pais/nl/listen/42".
                    String listenUrl = api_domain + "/" +api_version + "/pais/"+api_pais +"/listen/" + item.getId();

                    ApiClient.clearFavorites(listenUrl);

                } catch (Exception e) {
                    // Errors while building or passing the URL are only logged; playback has
                    // already been started above.
                    Log.e(LOG_TAG, String.valueOf(e.getMessage()));
                }


            }});

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached fragment from holding the activity; the
        // empty-button handler checks for null.
        listener = null;
    }

    public void setEmisorasClient(StationsClient emisorasClient) { this.emisorasClient = emisorasClient; }
}
