package ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.priveria.radionederland.MainActivity;

/**
 * Logs doze and screen-off changes while the main screen is alive; playback itself is held by
 * the foreground PlayerService.
 */
public class IdleReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public IdleReceiver(MainActivity activity) {
        // The receiver keeps a reference to the activity for as long as it stays registered.
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Only logs and changes no state.
        Log.i("MainActivity.class", "idleReceiver " + intent.getAction() + " deviceIdle=" + powerManager.isDeviceIdleMode()
                + " serviceBound=" + activity.serviceBound);
    }
}
