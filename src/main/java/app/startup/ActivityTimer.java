/*
 * A Runnable whose job is chosen by the type passed in: 0 ticks the activity's sleep countdown,
 * and any other value polls playback. Both jobs re-post a runnable one second later until their
 * condition ends.
 */
package app.startup;

import android.os.Handler;

import com.priveria.radionederland.MainActivity;

public final class ActivityTimer implements Runnable {

    public final int type;
    public final MainActivity activity;

    public ActivityTimer(MainActivity activity, int value) {
        this.type = value;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type){
            case 0:
                activity.sleepSeconds = activity.sleepSeconds - 1;
                Handler sleepHandler = activity.sleepHandler;

                // Counting down from 2, the first tick leaves 1 and reposts. The second tick
                // leaves 0, which is below 1, so the pending sleep runnable is removed, paused is
                // set and the app shuts down.
                if (activity.sleepSeconds < 1){
                    sleepHandler.removeCallbacks(activity.sleepRunnable);
                    activity.paused = true;

                    activity.shutdownApp();
                    return;
                }
                sleepHandler.postDelayed(activity.sleepRunnable, 1000);
                return;

            default:
                boolean play = this.activity.playerService.isPlaying();

                Handler stopHandler = activity.stopHandler;
                ActivityTimer stopRunnable = activity.stopRunnable;

                if (play){
                    stopHandler.postDelayed(stopRunnable, 1000);
                }else{
                    if(activity.playerService.isBuffering()){
                        stopHandler.postDelayed(stopRunnable, 1000);
                    }
                }
        }
    }
}
