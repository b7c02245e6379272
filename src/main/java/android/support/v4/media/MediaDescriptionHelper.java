/*
 * Reads a description's media URI straight from the framework and sets it through MediaApiHelper,
 * so both calls reach the framework MediaDescription API.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

/**
 * Helper class for accessing the media URI of a {@link android.media.MediaDescription}.
 */
public abstract class MediaDescriptionHelper {

    /**
     * Marked so the code shrinker keeps this framework call in its own method instead of inlining
     * it into callers.
     */
    @DoNotInline
    @Nullable
    public static Uri getMediaUri(MediaDescription description) {
        return description.getMediaUri();
    }

    @DoNotInline
    public static void setMediaUri(MediaDescription.Builder builder, @Nullable Uri mediaUri) {
        MediaApiHelper.setMediaUri(builder, mediaUri);
    }
}
