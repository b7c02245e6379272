/*
 * Confirms a gesture choice: on click it reads the value held in a shared counter, records SHAKE,
 * FLICK or NONE on the owner's gesture recorder, then dismisses the owner.
 */
package app.core;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.zzdxb;

import java.util.concurrent.atomic.AtomicInteger;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final TouchHandler owner;
    public final AtomicInteger counter;
    public final int baseline;
    public final int shakeValue;
    public final int flickValue;

    public ChoiceClickListener(TouchHandler owner, AtomicInteger counter, int baseline, int shakeValue, int flickValue) {
        this.owner = owner;
        this.counter = counter;
        this.baseline = baseline;
        this.shakeValue = shakeValue;
        this.flickValue = flickValue;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TouchHandler outer = owner;
        AtomicInteger counter = this.counter;

        // Nothing is recorded while the counter still equals baseline. For example, with
        // shakeValue 1 and flickValue 2, a counter of 2 records FLICK, and any other value that
        // differs from baseline records NONE. The owner is dismissed either way.
        int value = counter.get();
        if (value != baseline) {
            if (counter.get() == shakeValue) {
                outer.gestureRecorder.zzm(zzdxb.SHAKE);
            } else if (counter.get() == flickValue) {
                outer.gestureRecorder.zzm(zzdxb.FLICK);
            } else {
                outer.gestureRecorder.zzm(zzdxb.NONE);
            }
        }
        outer.dismiss();
    }
}
