// Stand-in for Google Mobile Ads' AdSize (not served here): width/height in dp.
package banner;

import android.content.Context;

/**
 * Takes any size unchecked, unlike the public AdSize; pixels are dp times density, truncated.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public final int width;
    public final int height;
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidthInPixels(Context c) {
        return (int) (width * c.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context c) {
        return (int) (height * c.getResources().getDisplayMetrics().density);
    }
}
