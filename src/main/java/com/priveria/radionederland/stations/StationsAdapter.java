package com.priveria.radionederland.stations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import app.startup.AdIds;
import app.startup.ColorRes;
import app.startup.DrawableRes;
import app.startup.IdRes;
import app.startup.LayoutRes;

import storage.FavoriteStore;

import java.util.ArrayList;

/**
 * Rows of the stations list (layout emi_rowlistview), bound as in Top20Adapter without the favourite
 * count. getFilter is ArrayAdapter's, matching the search on the start of a word of the name
 * (Station.toString); getItem then reads the filtered list.
 */
public class StationsAdapter extends ArrayAdapter<Station> {
    /**
     * resource is not read: rows always inflate LayoutRes.emi_rowlistview.
     */
    public StationsAdapter(Context context, int resource, ArrayList<Station> stations) {
        super(context, resource, stations);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // position is a position in the current search result, not in the full station list.
        final Station item = getItem(position);
        final Context context = getContext();
        // The row is inflated with parent but not attached (false), because the ListView adds the
        // row itself.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(LayoutRes.emi_rowlistview, parent, false);
        ImageView image = view.findViewById(IdRes.ImageEmisorasList);
        TextView name = view.findViewById(IdRes.TextViewEmisorasList);
        TextView description = view.findViewById(IdRes.TextViewEmisorasListDescription);

        // With domain D, country P and image "x.png" the URL is "D/images/stations/P/x.png".
        Picasso.get().load(context.getResources().getString(AdIds.api_domain) + "/images/stations/" + context.getResources().getString(AdIds.api_pais) + "/" + item.getImagen())
                .placeholder(DrawableRes.ic_drawer).resize(100, 100).centerInside().into(image);

        // A recycled row keeps its old state, so every property is set on every branch.
        if (context.getSharedPreferences("PriveRia", Context.MODE_PRIVATE).getInt("Current_Station_Id", -1) == item.getId()) {
            // Current_Station_Id defaults to -1, so while nothing is stored no row is highlighted
            // unless a station has id -1.
            view.setBackgroundColor(ContextCompat.getColor(context, ColorRes.list_view_background_activated));
        } else {
            view.setBackground(ContextCompat.getDrawable(context, DrawableRes.list_view_selector));
        }

        name.setText(item.getName());
        // Both codes are trimmed, so stray spaces on either side do not mark a station as blocked.
        // Only the value 1 counts as geoblocked.
        if ((item.isGeoblocked() == 1) && !(FavoriteStore.getCountryCode(context).trim()).equals(context.getResources().getString(AdIds.api_pais).trim())) {
            description.setText(context.getResources().getString(AdIds.geoblocked_desc));
            description.setVisibility(View.VISIBLE);
            description.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, DrawableRes.ic_block), null, null, null);
        } else {
            // "frecuencia, ciudad", or whichever one is present; hidden when both are null.
            String frecuencia = item.getFrecuencia(), ciudad = item.getCiudad();
            String text = (frecuencia != null && ciudad != null) ? frecuencia + ", " + ciudad : (frecuencia != null ? frecuencia : ciudad);
            description.setText(text);
            description.setVisibility(text != null ? View.VISIBLE : View.GONE);
            // Clears the block icon that a recycled geoblocked row may still carry.
            description.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        return view;
    }
}
