/*
 * Keeps a dialog's positive button enabled only while the watched text is non-empty.
 * CustomDialogFragment disables that button and then attaches this watcher to the feedback field,
 * so empty feedback cannot be submitted.
 */
package rateapp;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;

import app.startup.IdRes;

public final class RequiredTextWatcher implements TextWatcher {

    public final Dialog dialog;

    public RequiredTextWatcher(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // This runs after every edit, so clearing the field disables the button again.
        dialog.findViewById(IdRes.positive_button).setEnabled(editable.length() > 0);
    }
}
