/*
 * Handles two kinds of click, chosen by the kind field: kind 0 submits a CustomDialogFragment
 * through its positive button, and any other kind toggles a station's favourite state from a
 * Top20Adapter row. The loosely typed target, data and view fields are cast per kind, so the
 * constructor arguments must match the kind: fragment, Bundle and Dialog for 0; adapter,
 * StationFav and ImageView otherwise. For favourites, the clicked view's tag holds the current
 * state. The station flag, the FavoriteStore and the icon are updated first, and the server is
 * told afterwards.
 */
package rateapp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.remote.ApiClient;

import com.priveria.radionederland.stations.Station;
import com.priveria.radionederland.stations.StationFav;
import com.priveria.radionederland.stations.Top20Adapter;


import app.startup.AdIds;
import app.startup.ColorRes;
import app.startup.DrawableRes;
import app.startup.IdRes;

import storage.FavoriteStore;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;   // Fragment, Adapter
    public final Parcelable data; // Bundle, StationFav
    public final KeyEvent.Callback view;   // Dialog, ImageView

    public ActionClickListener(Object target, Parcelable data, KeyEvent.Callback view, int kind){
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clickedView) {
        switch (kind) {
            case 0 -> {
                CustomDialogFragment fragment = (CustomDialogFragment) target;
                Bundle dialogData = (Bundle) data;
                Dialog dialog = (Dialog) this.view;
                Bundle bundle = new Bundle();
                // This is the same key the feedback dialog's arguments are built with, so only
                // that dialog copies its EditText text into feedback_message; any other dialog
                // passes an empty Bundle to the callback.
                if (dialogData.containsKey('f' + "eedback")) {
                    bundle.putString("feedback_message", ((EditText) dialog.findViewById(IdRes.feedback)).getText().toString());
                }
                // The listener is read at click time and may be unset; the fragment is dismissed
                // either way, after the callback has run.
                RateDialogCallback rateDialogCallback = fragment.listener;
                if (rateDialogCallback != null) {
                    rateDialogCallback.onFeedbackSubmitted(bundle);
                }
                fragment.dismiss();
            }
            default -> {
                // The tag records the icon's current state: "grey", compared case-insensitively,
                // means not yet a favourite, so this click adds it; any other tag, including
                // "red", takes the removal path below.
                String tag = clickedView.getTag().toString();
                Top20Adapter adapter = (Top20Adapter) target;
                Context context = adapter.getContext();
                if (tag.equalsIgnoreCase("grey")) {
                    Station station = (StationFav) data;
                    station.setFavorite(true);
                    FavoriteStore.addFavorite(adapter.getContext().getApplicationContext(), station);
                    // Flipping the tag here makes the next click on the same view remove the
                    // favourite again.
                    clickedView.setTag("red");
                    ImageView icon = (ImageView) this.view;
                    icon.setColorFilter(ContextCompat.getColor(context, ColorRes.list_view_favorite_ok), PorterDuff.Mode.SRC_IN);
                    icon.setImageResource(DrawableRes.ic_action_favorite_ok);
                    try {
                        // The URL is domain/version/pais/country/favorita/id from string
                        // resources; for example, domain D, version V, country C and id 42 give
                        // D/V/pais/C/favorita/42, and true marks an addition. Failures are only
                        // logged, so the local favourite and icon stay changed even when the call
                        // fails.
                        ApiClient.sendFavorite(
                                context.getResources().getString(AdIds.api_domain) +
                                        "/" + context.getResources().getString(AdIds.api_version) +
                                        "/pais/" + context.getResources().getString(AdIds.api_pais) +
                                        "/favorita/" + ((StationFav) data).getId(),
                                true
                        );
                    } catch (Exception err) {
                        Log.e("Top20StationsAdapter", String.valueOf(err.getMessage()));
                    }
                    // Returning here keeps the add path from running the removal code that
                    // follows.
                    return;
                }
                // The removal path mirrors the add path: it clears the flag, drops the station
                // from FavoriteStore, resets the tag to "grey" and restores the primary-colour
                // tint.
                Station station = (StationFav) data;
                station.setFavorite(false);
                FavoriteStore.removeFavorite(adapter.getContext().getApplicationContext(), station);
                clickedView.setTag("grey");
                ImageView icon = (ImageView) this.view;
                icon.setColorFilter(ContextCompat.getColor(context, ColorRes.colorPrimary_alpha), PorterDuff.Mode.SRC_IN);
                icon.setImageResource(DrawableRes.ic_action_favorite);
                try {
                    // This is the same URL as the add path, sent with false so the server records
                    // the removal.
                    ApiClient.sendFavorite(
                            context.getResources().getString(AdIds.api_domain) +
                                    "/" + context.getResources().getString(AdIds.api_version) +
                                    "/pais/" + context.getResources().getString(AdIds.api_pais) +
                                    "/favorita/" + ((StationFav) data).getId(),
                            false
                    );
                } catch (Exception err) {
                    Log.e("Top20StationsAdapter", String.valueOf(err.getMessage()));
                }
            }
        }
    }
}
