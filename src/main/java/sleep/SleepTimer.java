/*
 * Countdown that rewrites a TextView once per second with the remaining time as HH:mm:ss, and only
 * logs when it reaches zero.
 */
package sleep;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class SleepTimer extends CountDownTimer {

    public final TextView label;

    public SleepTimer(long millisInFuture, TextView tv) {
        super(millisInFuture, 1000);
        label = tv;
    }

    @Override
    public void onFinish() {

        Log.d("SleepDialog","Sleep counter is 0");

    }

    @Override
    public void onTick(long millisUntilFinished) {

        SleepHost host = SleepDialog.host;
        // Remaining time shown as a clock, hence the GMT zone
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        // For example, 5,400,000 ms remaining formats as 01:30:00 and 90,000 ms as 00:01:30.
        String dateString = formatter.format(millisUntilFinished);
        label.setText(dateString);
    }
}
