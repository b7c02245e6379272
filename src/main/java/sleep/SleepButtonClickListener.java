/*
 * Handles the sleep dialog's two buttons, told apart by kind: 0 cancels the host's sleep timer,
 * any other value re-syncs its sleep switch. Either way the dialog is then dismissed, which also
 * stops its on-screen countdown. SleepDialog.host must be a MainActivity or the cast fails.
 */
package sleep;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.priveria.radionederland.MainActivity;

public final class SleepButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final SleepDialog sleepDl;

    public SleepButtonClickListener(SleepDialog sleepDl, int kind) {
        this.kind = kind;
        this.sleepDl = sleepDl;
    }

    @Override
    public void onClick(View v) {
        DialogFragment dialog = sleepDl;
        switch (kind) {
            case 0:
                // positive button
                ((MainActivity) SleepDialog.host).cancelSleepTimer();
                dialog.dismiss();
                return;
            default:
                // negative button
                ((MainActivity) SleepDialog.host).syncSleepSwitch();
                dialog.dismiss();
                return;
        }
    }
}
