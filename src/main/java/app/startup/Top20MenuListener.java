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
        int n = MainActivity.DEFAULT_INDEX;
        activity.navigateTo(IdRes.stations_id);
        Boolean b = Boolean.TRUE;
        activity.stationsFragment.setCallTop20(b);
        return false;
    }
}
