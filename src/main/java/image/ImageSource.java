/*
 * Abstract image described by drawable, URI and scale; width and height are -1 unless a subclass
 * overrides them.
 */
package image;

import android.graphics.drawable.Drawable;
import android.net.Uri;

    public abstract class ImageSource {

        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();

        public int getWidth() {
            return -1;
        }

        public int getHeight() {
            return -1;
        }
    }
