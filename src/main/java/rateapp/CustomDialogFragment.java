/*
 * Builds a dialog entirely from the fragment's argument Bundle: a layout id under "view"
 * (dialog_custom if absent), a title, a message, up to three buttons and an optional feedback
 * field. Each button is set up only when its text key is present. The positive button's clicks go
 * through ActionClickListener kind 0, and the negative and neutral buttons' clicks go through
 * DialogButtonListener kinds 0 and 1. All of them reach the public listener field at click time,
 * so a caller assigns it after construction; if it is left unset, clicks only dismiss the dialog.
 */
package rateapp;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;

import app.startup.IdRes;
import app.startup.LayoutRes;

public class CustomDialogFragment extends DialogFragment {
    public RateDialogCallback listener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        Window window = dialog.getWindow();
        // Fails fast if the dialog has no window, since every window call below needs one.
        Objects.requireNonNull(window);
        // requestFeature must run before setContentView, which is why the content is set only
        // after the window is configured.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The arguments are read directly, so setArguments has to be called before the fragment is
        // shown.
        Bundle arguments = getArguments();
        if (arguments.containsKey("view")) {
            dialog.setContentView(arguments.getInt("view"));
        } else {
            dialog.setContentView(LayoutRes.dialog_custom);
        }
        if (arguments.containsKey("title")) {
            ((TextView) dialog.findViewById(IdRes.title)).setText(arguments.getString("title"));
        }
        if (arguments.containsKey("message")) {
            ((TextView) dialog.findViewById(IdRes.message)).setText(getArguments().getString("message"));
        }
        if (arguments.containsKey("positiveButtonText")) {
            Button button = (Button) dialog.findViewById(IdRes.positive_button);
            button.setText(arguments.getString("positiveButtonText"));
            // Visibility is set only here, so a button whose text key is absent keeps whatever
            // visibility its layout gives it.
            button.setVisibility(View.VISIBLE);
            // Passing the arguments and the dialog lets the click handler check for the feedback
            // key and read the EditText.
            button.setOnClickListener(new ActionClickListener(this, arguments, dialog, 0));
        }
        if (arguments.containsKey("negativeButtonText")) {
            Button button2 = (Button) dialog.findViewById(IdRes.negative_button);
            button2.setText(arguments.getString("negativeButtonText"));
            button2.setVisibility(View.VISIBLE);
            button2.setOnClickListener(new DialogButtonListener(this, 0));
        }
        if (arguments.containsKey("neutralButtonText")) {
            Button button3 = (Button) dialog.findViewById(IdRes.neutral_button);
            button3.setText(arguments.getString("neutralButtonText"));
            button3.setVisibility(View.VISIBLE);
            button3.setOnClickListener(new DialogButtonListener(this, 1));
        }
        if (arguments.containsKey('f' + "eedback")) {
            EditText editText = (EditText) dialog.findViewById(IdRes.feedback);
            // The "feedback" value becomes the field's hint, not prefilled text.
            editText.setHint(getArguments().getString("feedback"));
            // With a feedback field the positive button starts disabled; the watcher enables it
            // once the field holds text.
            dialog.findViewById(IdRes.positive_button).setEnabled(false);
            editText.addTextChangedListener(new RequiredTextWatcher(dialog));
        }
        return dialog;
    }
}
