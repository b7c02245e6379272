/*
 * Shows the stations from StationDatabase.getFavoriteStations in a list backed by Top20Adapter.
 * The database is read only when the first view is created, and the adapter is reused on later
 * ones. Row taps go to a SleepItemClickListener built with this fragment and the value 1.
 */
package com.priveria.radionederland.stations;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.startup.IdRes;
import app.startup.LayoutRes;

import database.StationDatabase;

import java.util.ArrayList;

import sleep.SleepItemClickListener;

public class Top20Fragment extends Fragment {
    /**
     * Public and kept across view recreation, so a rebuilt view reuses the loaded data.
     */
    public Top20Adapter adapter;
    public StationsClient emisorasClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.top20emisoras_tab, container, false);

        ListView list = (ListView)view.findViewById(IdRes.topemisorasListView);
        ProgressBar pBar = (ProgressBar)view.findViewById(IdRes.topemisoras_progress);
            if (adapter == null) {
                StationDatabase db = StationDatabase.getInstance(requireActivity().getApplicationContext());

                ArrayList<StationFav> arrayFavStations = db.getFavoriteStations();

                // requireActivity succeeded just above, so getActivity returns the attached
                // activity here.
                adapter = new Top20Adapter(this.getActivity(), IdRes.topemisorasListView, arrayFavStations);
                list.setAdapter(adapter);
                pBar.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);

                // Closes the helper's connection after reading; the checks skip an absent or
                // closed handle.
                SQLiteDatabase mySqL = db.getWritableDatabase();

                if (mySqL != null && mySqL.isOpen()) {
                    mySqL.close();
                }

            } else {
                view.findViewById(IdRes.topemisoras_progress).setVisibility(View.GONE);
                list.setAdapter(adapter);
                list.setVisibility(View.VISIBLE);
            }

        // Set on every created view, since each view inflates a new ListView.
        list.setOnItemClickListener(new SleepItemClickListener(this, 1));
        return view;
    }



}
