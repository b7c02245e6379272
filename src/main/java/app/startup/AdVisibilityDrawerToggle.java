/*
 * A drawer toggle that hides the activity's ad container while the navigation drawer is open and
 * shows it again once the drawer closes. In both cases the base toggle updates its own state
 * first.
 */
package app.startup;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.priveria.radionederland.MainActivity;

public final class AdVisibilityDrawerToggle extends ActionBarDrawerToggle {
    public final MainActivity activity;

    public  AdVisibilityDrawerToggle(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, MaterialToolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(hostActivity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public final void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        // On every drawer event the container is looked up by id again and written back to the
        // activity's adContainer field before its visibility is set.
        activity.adContainer = activity.findViewById(IdRes.ad_view_container);
        activity.adContainer.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        activity.adContainer = activity.findViewById(IdRes.ad_view_container);
        activity.adContainer.setVisibility(View.GONE);
    }
}
