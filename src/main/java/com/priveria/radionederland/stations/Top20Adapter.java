/*
 * Renders top-20 rows of StationFav items, each with a Picasso-loaded logo, a favorite icon, a
 * compact favorite count, frequency and city, a highlight for the playing station and a geoblock
 * notice. Every getView reads the stored favorites from FavoriteStore and the current station id
 * from the "PriveRia" preferences, so each row shows that state as it was when the row was bound.
 * Clicks on the favorite icon go to an ActionClickListener given this adapter, the item and the
 * icon view. The backing list is a raw ArrayList cast to StationFav on each access, so it must
 * hold only StationFav objects.
 */
package com.priveria.radionederland.stations;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.startup.AdIds;
import app.startup.ColorRes;
import app.startup.DrawableRes;
import app.startup.IdRes;
import app.startup.LayoutRes;

import rateapp.ActionClickListener;

import storage.FavoriteStore;

import java.util.ArrayList;

public final class Top20Adapter extends ArrayAdapter  {
    /**
     * Raw list, read with a StationFav cast in getCount, getItem, getItemId and getView; any other
     * element type throws ClassCastException.
     */
    public final ArrayList items;
    public final FavoriteStore favoriteStore;
    /**
     * The resource id only goes to ArrayAdapter; getView always inflates top20_rowlistview for its
     * rows.
     */
    public Top20Adapter(FragmentActivity context, int resource, ArrayList arrayOfStations) {
        super(context, resource, arrayOfStations);
        this.items = arrayOfStations;
        this.favoriteStore = new FavoriteStore();
    }

    /**
     * Sized from items directly, so a null list passed to the constructor throws here.
     */
    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int position) {
        return (StationFav) items.get(position);
    }

    public final long getItemId(int position) {
        return ((StationFav)items.get(position)).getId();
    }
    
    public final View getView(int position, View convertView, ViewGroup parent) {
        final StationFav item = (StationFav)this.items.get(position);
        final Context context = getContext();
        View view;
        // Inflates only when there is no recycled row. Because rows are reused, every branch below
        // sets both content and visibility.
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = li.inflate(LayoutRes.top20_rowlistview, parent, false);
        } else {
            view = convertView;
        }


        TextView TopTextViewEmisorasList = (TextView)view.findViewById(IdRes.TopTextViewEmisorasList);
        TextView TopTextViewEmisorasListDescription = (TextView)view.findViewById(IdRes.TopTextViewEmisorasListDescription);
        ImageView TopImageEmisorasList = (ImageView)view.findViewById(IdRes.TopImageEmisorasList);


        // With domain D, country nl and image logo.png this loads "D/images/stations/nl/logo.png".
        RequestCreator request = Picasso.get().load(context.getResources().getString(AdIds.api_domain)+"/images/stations/"+context.getResources().getString(AdIds.api_pais)+"/" + item.getImagen());
        /** Add placeholder image */
        request.placeholder(DrawableRes.ic_drawer);
        /** Set image scale */
        request.resize(100, 100);

        // Fits the whole logo inside the 100 by 100 box without cropping; Picasso only allows
        // centerInside after a resize.
        request.centerInside();
        /** Show image into imageview */
        request.into(TopImageEmisorasList);

        Log.i("Picasso", context.getResources().getString(AdIds.api_domain)+"/images/stations/"+context.getResources().getString(AdIds.api_pais)+"/"+item.getImagen());

        ImageView ImageEmisorasFavList = (ImageView)view.findViewById(IdRes.ImageEmisorasFavList);
        // Read on every bind; a null result counts as no favorites.
        ArrayList<Station> arrayFavStations = favoriteStore.getFavorites(getContext());
        boolean isFav = false;
        if (arrayFavStations!=null){
            for (Station favorite : arrayFavStations) {
                // The match depends on Station.equals comparing a stored Station with this
                // StationFav.
                if (favorite.equals(item)) {
                    isFav = true;
                    break;
                }
            }
        }

        // Writes the computed flag back onto the item, replacing any earlier value.
        item.setFavorite(isFav);
        if (isFav) {
            ImageEmisorasFavList.setImageResource(DrawableRes.ic_action_favorite_ok);
            // The tag records on the view itself which icon state is shown: "red" for a favorite,
            // "grey" otherwise.
            ImageEmisorasFavList.setTag("red");
            ImageEmisorasFavList.setColorFilter(ContextCompat.getColor(context, ColorRes.list_view_favorite_ok), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            ImageEmisorasFavList.setImageResource(DrawableRes.ic_action_favorite);
            ImageEmisorasFavList.setTag("grey");
            ImageEmisorasFavList.setColorFilter(ContextCompat.getColor(context, ColorRes.colorPrimary_alpha), android.graphics.PorterDuff.Mode.SRC_IN);

        }

        ImageEmisorasFavList.setOnClickListener(new ActionClickListener(this, item, ImageEmisorasFavList,1));

        TextView TopemisorasNumFav = (TextView) view.findViewById(IdRes.TopemisorasNumFav);
        final int num_favoritos = item.getNumFavoritos();

        // Above 9999 shows whole thousands, cut off rather than rounded, so 12999 becomes "12K".
        // From 1000 to 9999 shows one decimal in the device locale, so 1234 becomes "1.2K" or
        // "1,2K". Lower counts show as they are.
        if (num_favoritos>9999)
            TopemisorasNumFav.setText(Integer.toString(num_favoritos/1000)+"K");
        else if (num_favoritos>999) {
            double total = (num_favoritos/1000.0);
            String places = "%.1f";
            // API 24 and later take the first locale of the configured list; older versions use
            // the single locale field.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                TopemisorasNumFav.setText(String.format(context.getResources().getConfiguration().getLocales().get(0), places, total) + "K");
            else
                TopemisorasNumFav.setText(String.format(context.getResources().getConfiguration().locale, places, total) + "K");
        }
        else
            TopemisorasNumFav.setText(Integer.toString(num_favoritos));

        
        SharedPreferences prefs = context.getSharedPreferences("PriveRia", Context.MODE_PRIVATE);
        // Stays -1 when no station id is saved, so no row is highlighted unless its id is -1.
        int RadioPlayingId = -1;
        if (prefs.contains("Current_Station_Id")) {
            RadioPlayingId = prefs.getInt("Current_Station_Id", -1);
        }
        if (RadioPlayingId==item.getId()) {
            view.setBackgroundColor(ContextCompat.getColor(context, ColorRes.list_view_background_activated));
        } else {
            // Non-playing rows get the selector back, which a recycled row needs after it was
            // highlighted.
            view.setBackground(ContextCompat.getDrawable(getContext(), DrawableRes.list_view_selector));
        }



        
        TopTextViewEmisorasList.setText(item.getName());
        // Both values give "frequency, city", only one gives that value, and neither hides the
        // line.
        if ((item.getFrecuencia() != null) && (item.getCiudad() != null)) {
            TopTextViewEmisorasListDescription.setVisibility(View.VISIBLE);
            TopTextViewEmisorasListDescription.setText(item.getFrecuencia() + ", " + item.getCiudad());
        } else if ((item.getFrecuencia() == null) && (item.getCiudad() != null)) {
            TopTextViewEmisorasListDescription.setVisibility(View.VISIBLE);
            TopTextViewEmisorasListDescription.setText(item.getCiudad());
        } else if ((item.getFrecuencia() != null) &&
                (item.getCiudad() == null)) {
            TopTextViewEmisorasListDescription.setVisibility(View.VISIBLE);
            TopTextViewEmisorasListDescription.setText(item.getFrecuencia());

        } else {
            TopTextViewEmisorasListDescription.setVisibility(View.GONE);
        }

        // A station flagged 1 shows the block notice with an icon when the trimmed country code
        // differs from the configured country, replacing the description set above. Otherwise the
        // icon is cleared so a recycled row loses it.
        if ((item.isGeoblocked() == 1) && ! (FavoriteStore.getCountryCode(context).trim()).equals(context.getResources().getString(AdIds.api_pais).trim())) {
            TopTextViewEmisorasListDescription.setText(context.getResources().getString(AdIds.geoblocked_desc));
            TopTextViewEmisorasListDescription.setVisibility(View.VISIBLE);
            TopTextViewEmisorasListDescription.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context , DrawableRes.ic_block), null, null, null);
        } else {
            TopTextViewEmisorasListDescription.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }




        return view;
    }
}
