/*
 * Callback for a CustomDialogFragment's positive click (with collected input) and its negative and
 * neutral clicks.
 */
package rateapp;

import android.os.Bundle;

public interface RateDialogCallback {
    void onFeedbackSubmitted(Bundle bundle);

    void onNegativeClick();

    void onNeutralClick();
}
