/*
 * Dialog fragment that offers sleep-timer lengths and, when a nonzero sleepTime is passed, also
 * shows the remaining time with a button to cancel it. newInstance must run first: it stores the
 * host in a static field shared by every instance and both listeners, and copies the title and
 * remaining seconds into the fragment arguments. List and button taps go through
 * SleepItemClickListener and SleepButtonClickListener to the host, which is cast to MainActivity.
 * Cancelling or dismissing stops the countdown.
 */
package sleep;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.priveria.radionederland.MainActivity;

import java.util.Objects;

import app.startup.IdRes;
import app.startup.LayoutRes;
import app.startup.AdIds;

    public class SleepDialog extends DialogFragment {

        /**
         * Static so the listeners can reach it; each newInstance call replaces it for every
         * dialog.
         */
        public static SleepHost host;
        public ListView listView;

        /**
         * Created at most once per fragment instance, in onCreateDialog, and only for a nonzero
         * sleepTime.
         */
        public CountDownTimer sleepTimer = null;

        public static SleepDialog newInstance(SleepHost h, Bundle args) {

            host  = h;
            SleepDialog sDialog = new SleepDialog();

            Bundle dialogArgs = new Bundle();
            dialogArgs.putString("title",args.getString("title"));
            // A missing "sleepTime" key reads as 0 from Bundle.getInt, which hides the countdown
            // and cancel button.
            dialogArgs.putInt("sleepTime",args.getInt("sleepTime"));
            sDialog.setArguments(dialogArgs);

            return sDialog;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            // Treated like the negative button: the host re-syncs its sleep switch, and the
            // countdown is stopped.
            Log.d("SleepDialog","OnCancel called");

            ((MainActivity) host).syncSleepSwitch();

            if(sleepTimer!=null) sleepTimer.cancel();
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // Each label starts with the minute count and a space; SleepItemClickListener parses
            // the number back by cutting at the first space.
            final String[] sleepOptions = new String[]{
                    "15 " + requireActivity().getApplicationContext().getString(AdIds.sleep_dialog_minutos),
                    "30 " + requireActivity().getApplicationContext().getString(AdIds.sleep_dialog_minutos),
                    "45 " + requireActivity().getApplicationContext().getString(AdIds.sleep_dialog_minutos),
                    "60 " + getActivity().getApplicationContext().getString(AdIds.sleep_dialog_minutos),
                    "90 " + getActivity().getApplicationContext().getString(AdIds.sleep_dialog_minutos),
                    "120 " + getActivity().getApplicationContext().getString(AdIds.sleep_dialog_minutos),
                    "150 " + getActivity().getApplicationContext().getString(AdIds.sleep_dialog_minutos)};

            Dialog dialog = new Dialog(getActivity());
            // The no-title feature must be requested before setContentView, or the window throws.
            Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);

            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            dialog.setContentView(LayoutRes.dialog_sleep);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            ((TextView)dialog.findViewById(IdRes.title)).setText(getArguments().getString("title"));

            // Remaining time in seconds; 0 means no timer, so the countdown and cancel button are
            // hidden.
            int sleepCount = getArguments().getInt("sleepTime");

            TextView sleepTV = (TextView) dialog.findViewById(IdRes.sleepTime);

            if(sleepCount != 0){
                dialog.findViewById(IdRes.positive_button).setVisibility(View.VISIBLE);
                sleepTV.setVisibility(View.VISIBLE);

                if(sleepTimer == null){

                    // Seconds become milliseconds in long arithmetic, e.g. 5400 gives 5,400,000 ms
                    // with no int overflow.
                    sleepTimer = new SleepTimer(sleepCount*1000L,sleepTV);
                    sleepTimer.start();
                }
            }

            else {
                sleepTV.setVisibility(View.GONE);
                dialog.findViewById(IdRes.positive_button).setVisibility(View.GONE);
            }

            listView = (ListView) dialog.findViewById(IdRes.list);

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    getActivity().getApplicationContext(),  //context
                    LayoutRes.textview_sleep,                  //row
                    android.R.id.text1,                          //textview id in row
                    sleepOptions);                                  //array
            listView.setAdapter(adapter);
            // Kind codes pick the branch: item kind 0 is the sleep-length pick, button kind 0
            // cancels the timer and 1 re-syncs the switch.
            listView.setOnItemClickListener(new SleepItemClickListener(this, 0));

            dialog.findViewById(IdRes.positive_button).setOnClickListener(new SleepButtonClickListener(this, 0));
            dialog.findViewById(IdRes.negative_button).setOnClickListener(new SleepButtonClickListener(this, 1));

            return dialog;

        }


        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            Log.d("SleepDialog","OnDimiss called");
            // Dismissal by either button or by a list pick also lands here, so the countdown never
            // outlives the dialog.
            if(sleepTimer!=null) sleepTimer.cancel();
        }

    @Override
        public void onResume() {

        DisplayMetrics display = this.getResources().getDisplayMetrics();
        // Multiplying before dividing keeps precision, e.g. a 1080 px screen gives 6480 / 7 = 925
        // px.
        int maxWidth = display.widthPixels * 6 / 7;
            super.onResume();

            Window window = Objects.requireNonNull(getDialog()).getWindow();

            // Dialog width is 6/7 of the screen width
            window.setLayout(maxWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

    }
