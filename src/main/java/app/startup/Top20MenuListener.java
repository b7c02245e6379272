/*
 * On a menu item click, navigates the activity to the stations screen and then sets the stations
 * fragment's top-20 flag.
 */
package app.startup;

import android.view.MenuItem;

import com.priveria.radionederland.MainActivity;

public final class Top20MenuListener implements MenuItem.OnMenuItemClickListener{

    public final MainActivity activity;

    public Top20MenuListener(MainActivity activity0) {
        activity = activity0;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MainActivity activity = this.activity;
        activity.navigateTo(IdRes.stations_id);
        activity.stationsFragment.setCallTop20(Boolean.TRUE);
        // Returning false reports the click as not consumed, so the framework's normal menu
        // handling still runs.
        return false;
    }
}
