/*
 * A click handler whose action code, fixed at construction, picks one of three behaviors. Code 0
 * hides the battery saver showcase and attaches the app's banner to the ad container. Code 1
 * resumes playback and hides the clicked view. Any other value stops playback, hides the clicked
 * view and shows the play button.
 */
package app.startup;

import android.util.Log;
import android.view.View;

import com.priveria.radionederland.MainActivity;
import com.priveria.radionederland.player.PlayerService;

public final class MainActivityClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int action){
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                Log.d("MainActivity.class", "Clicked");

                activity.batterySaverShowcase.hide();

                activity.adContainer = activity.findViewById(IdRes.ad_view_container);

                activity.app.attachBannerTo(activity.adContainer);
                return;
            case 1:
                PlayerService service = this.activity.playerService;
                // The userStopped flag is updated before the service call: FALSE before resume
                // here, and TRUE before stop in the default branch.
                service.userStopped = Boolean.FALSE;
                service.resume();

                view.setVisibility(View.GONE);
                return;

            default:
                PlayerService playerService = this.activity.playerService;
                playerService.userStopped = Boolean.TRUE;
                playerService.stop();

                view.setVisibility(View.GONE);
                this.activity.playButton.setVisibility(View.VISIBLE);
        }
    }
}
