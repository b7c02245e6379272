/*
 * Thin static wrappers over framework calls: full-screen intent permission, icons from raw bytes,
 * media description URIs and StaticLayout builders, each delegating straight through with fixed
 * extra arguments.
 */
package android.support.v4.media;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public abstract class MediaApiHelper {
    public static int checkFullScreenPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the caller's own
        // process.
        return context.checkSelfPermission("android.permission.USE_FULL_SCREEN_INTENT");
    }

    public static Icon createIconFromBytes(byte[] data, int length) {
        return Icon.createWithData(data, 0, length);
    }

    public static StaticLayout.Builder obtainLayoutBuilder(CharSequence text, int end, TextPaint paint) {
        // Covers text from 0 to end with width Integer.MAX_VALUE, so no line is broken for lack of
        // width.
        return StaticLayout.Builder.obtain(text, 0, end, paint, Integer.MAX_VALUE);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void buildLayout(StaticLayout.Builder builder) {
        builder.build();
    }

    public static void setLayoutTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }
}
