package com.priveria.radionederland.stations;

import android.content.Context;

import java.util.ArrayList;

/**
 * Rows of the favourites list: the rows of StationsAdapter, in the order of the given list, which
 * DynamicListView reorders in place.
 */
public class StationsFavAdapter extends StationsAdapter {
    public StationsFavAdapter(Context context, int resource, ArrayList<Station> stations) {
        // resource is handed on, but the rows still inflate emi_rowlistview.
        super(context, resource, stations);
    }
}
