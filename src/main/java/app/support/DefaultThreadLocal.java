/*
 * Gives each thread its own default value, chosen by kind. Kind 0 gives a Long zero, 1 a
 * StringBuilder holding a prefix, and 2 a Random. Any other kind gives a strict US-locale
 * SimpleDateFormat in UTC for "EEE, dd MMM yyyy HH:mm:ss 'GMT'" dates. One instance per thread
 * matters because StringBuilder and SimpleDateFormat must not be shared between threads.
 */
package app.support;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class DefaultThreadLocal extends ThreadLocal {
    public final int kind;

    public DefaultThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return 0L;
            case 1:
                return new StringBuilder("Picasso-");
            case 2:
                return new Random();
            default:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                // rolling them into the next month.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(okhttp3.internal.Util.UTC);
                return simpleDateFormat;
        }
    }
}
