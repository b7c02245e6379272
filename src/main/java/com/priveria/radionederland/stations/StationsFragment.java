/*
 * Lists all stations from the local StationDatabase and adds a search action to the options menu
 * that filters the adapter on every keystroke. The adapter is built once, on the first
 * onCreateView, and reused on later view creations with its filter reset. The callTop20 flag, set
 * through setCallTop20 before the menu is built, makes the next menu creation open the search
 * field right away and then clears itself. Tapping a row plays the station through the client cast
 * to MainActivity and passes a listen URL to ApiClient.
 */
package com.priveria.radionederland.stations;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.remote.ApiClient;
import app.startup.AdIds;
import app.startup.IdRes;
import app.startup.LayoutRes;
import app.startup.MenuResources;

import com.priveria.radionederland.MainActivity;

import database.StationDatabase;

import java.util.Objects;

import java.util.ArrayList;

public class StationsFragment extends Fragment {
    private static final String LOG_TAG = "StationsFragment";
    /**
     * One-shot flag: onCreateOptionsMenu acts on it and resets it to false.
     */
    private boolean callTop20 = false;
    private StationsClient emisorasClient;
    /**
     * Kept while the fragment instance lives, so only the first created view reads the database.
     */
    private StationsAdapter adapterEmisoras;

    private StationsAdapter getAdapter() {
        return adapterEmisoras;
    }

    /**
     * Trims before filtering, so "  radio " filters as "radio". The adapter is null until
     * onCreateView first runs, and calling this earlier throws a NullPointerException.
     */
    public void filter(String text) {
        getAdapter().getFilter().filter(text.trim());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuResources.menu_search, menu);
        MenuItem searchItem = menu.findItem(IdRes.menu_search);
        searchItem.setVisible(true);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getResources().getString(AdIds.actionbar_station_search));
        searchView.requestFocusFromTouch();
        // The search field opens and takes input at once. Resetting the flag stops later menu
        // rebuilds from expanding it again.
        if (callTop20){
            searchView.onActionViewExpanded();
            searchView.setIconified(false);
            searchItem.expandActionView();
            callTop20 = false;
        }
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(@NonNull MenuItem menuItem) {
                InputMethodManager imm = (InputMethodManager)requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hide the keyboard if a view has focus:
                if ((requireActivity().getCurrentFocus() != null) && (imm != null)){
                    View view = requireActivity().getCurrentFocus();
                    Objects.requireNonNull(view);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
                Objects.requireNonNull(menuItem.getActionView()).clearFocus(); //remove focus from search.
                searchView.setQuery("",true); //remove any existing text from search and list.
                return true;
            }
            @Override
            public boolean onMenuItemActionExpand(@NonNull MenuItem menuItem) {
                // Same expansion as the callTop20 branch: opens and focuses the field, then forces
                // the soft keyboard up.
                searchView.onActionViewExpanded();
                searchView.setIconified(false);
                Objects.requireNonNull(menuItem.getActionView()).setFocusable(true);
                menuItem.getActionView().requestFocus();
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
                return true;
            }
        });



        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already ran on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every text change filters again, so clearing the query brings back the full
                // list.
                filter(s); //calls the filterable method
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.emisoras_tab, container, false);
        ListView list = view.findViewById(IdRes.emisorasListView);
        ProgressBar pBar = view.findViewById(IdRes.emisoras_progress);
            if (getAdapter() == null) {
                // The first view reads all stations synchronously and only then hides the progress
                // bar.
                StationDatabase db = StationDatabase.getInstance(requireActivity().getApplicationContext());

                ArrayList<Station> arrayOfStations = db.getStations();
                adapterEmisoras = new StationsAdapter(requireActivity().getApplicationContext(), IdRes.emisorasListView, arrayOfStations);
                list.setAdapter(adapterEmisoras);
                pBar.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);

                // Closes the helper's database connection once the stations are read; the checks
                // skip an absent or already closed handle.
                SQLiteDatabase mySqL = db.getWritableDatabase();

                if (mySqL != null && mySqL.isOpen()) {
                    mySqL.close();
                }
            } else {
                // A reused adapter already holds its data, so the progress bar is hidden at once.
                view.findViewById(IdRes.emisoras_progress).setVisibility(View.GONE);
                list.setAdapter(getAdapter());
                // The menu comes back with an empty search, so a filter left from before is cleared.
                filter("");
                list.setVisibility(View.VISIBLE);
            }


        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapterEmisoras.notifyDataSetChanged();
                Station item = adapterEmisoras.getItem(position);
                // Outside the try block: an unset client or a non-MainActivity client throws here
                // uncaught.
                MainActivity mainActivity = (MainActivity) emisorasClient;
                mainActivity.playStation(item);

                 try {
                     Object client = ApiClient.client;
                     requireActivity().getApplicationContext();

                     String api_domain= requireActivity().getApplicationContext().getResources().getString(AdIds.api_domain);
                     String api_version= requireActivity().getApplicationContext().getResources().getString(AdIds.api_version);
                     String api_pais= requireActivity().getApplicationContext().getResources().getString(AdIds.api_pais);
                     Objects.requireNonNull(item);
                     // With domain D, version v1, country nl and station id 7 this gives
                     // "D/v1/pais/nl/listen/7".
                     String listenUrl = api_domain + "/" +api_version + "/pais/"+api_pais +"/listen/" + item.getId();

                     ApiClient.clearFavorites(listenUrl);

                } catch (Exception e) {
                    // Failures are only logged, so the station already playing is not interrupted.
                    Log.e(LOG_TAG, String.valueOf(e.getMessage()));
                }

            }});
        return view;
    }

    public void setEmisorasClient(StationsClient emisorasClient) { this.emisorasClient = emisorasClient; }

   /**
    * The Boolean is unboxed into the primitive field, so passing null throws a
    * NullPointerException.
    */
   public void setCallTop20(Boolean callTop20) {
        this.callTop20 = callTop20;
    }

}
