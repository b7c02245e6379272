/*
 * Contract for showing a consent form on an Activity, with a listener told when it is submitted.
 */
package consent;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity,ConsentFormListener formSubmissionCallback);
}
