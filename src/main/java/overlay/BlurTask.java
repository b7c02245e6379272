/*
 * Runs one of two jobs on a worker thread, chosen by which constructor built it. A Context target
 * refreshes the shared debug-logging flag, counting any lookup failure as false. An AdOverlayBase
 * target takes a bitmap from the global bitmap store and blurs it with RenderScript when the
 * interstitial options allow. It then posts the resulting drawable to the main thread.
 */
package overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v4.media.MergedRunnable;

import adid.AdIdHelper;
import globals.AdsGlobals;
import logging.AdLogger;
import logging.DebugLogState;
import services.AdIdException;
import util.MainThreadHandler;
import util.WorkerTask;

import java.io.IOException;
import java.util.Map;

/**
 * This {@link WorkerTask} either blurs the overlay's background bitmap and
 * posts it to the main thread (mode 0), or refreshes the ad debug logging
 * state from the given {@link Context} (mode 1).
 */
public final class BlurTask extends WorkerTask {

  /**
   * Only the constructors set this: 0 means an overlay target and 1 means a Context target.
   */
  public final int mode;
  public final Object target;

  public BlurTask(Context target) {
    super();
    this.mode = 1;
    this.target = target;
  }

  public BlurTask(AdOverlayBase target) {
    super();
    this.mode = 0;
    this.target = target;
  }

  @Override
  public final void run() {
    // Any nonzero mode is treated as the debug path, and the cast to Context relies on the
    // constructor that set mode 1.
    if (mode != 0) {
      boolean debugLoggingEnabled;
      try {
        debugLoggingEnabled = AdIdHelper.isAdIdFakeForDebugLogging((Context) target);
      } catch (IOException | IllegalStateException | AdIdException e) {
        AdLogger.error("Fail to get isAdIdFakeForDebugLogging", e);
        debugLoggingEnabled = false;
      }

      // Both fields are written in one block, so readers that take the same lock never see
      // initialized set with a stale enabled value.
      synchronized (DebugLogState.lock) {
        DebugLogState.initialized = true;
        DebugLogState.enabled = debugLoggingEnabled;
      }

      AdLogger.info("Update ad debug logging enablement as " + debugLoggingEnabled);
    } else {
      AdOverlayBase overlay = (AdOverlayBase) this.target;
      Bitmap bitmap = (Bitmap) ((Map) AdsGlobals.instance.bitmapStore.n)
          .get(overlay.adOverlayInfo.interstitialOptions.r);
      // With no bitmap stored under the key r, nothing is posted.
      if (bitmap != null) {
        BitmapDrawable drawable;
        // The blur runs only when p is true and q lies in (0, 25], which is the range
        // ScriptIntrinsicBlur.setRadius accepts. For example, q = 0 or q = 30 uses the plain
        // bitmap.
        if (!overlay.adOverlayInfo.interstitialOptions.p
            || overlay.adOverlayInfo.interstitialOptions.q <= 0.0f
            || overlay.adOverlayInfo.interstitialOptions.q > 25.0f) {
          drawable = new BitmapDrawable(overlay.activity.getResources(), bitmap);
        } else {
          try {
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            Bitmap blurredBitmap = Bitmap.createBitmap(inputBitmap);

            RenderScript rs = RenderScript.create(overlay.activity);
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, blurredBitmap);
            blurScript.setRadius(overlay.adOverlayInfo.interstitialOptions.q);
            blurScript.setInput(tmpIn);
            blurScript.forEach(tmpOut);
            // forEach writes only into the allocation, so the result must be copied back into
            // blurredBitmap before it is wrapped.
            tmpOut.copyTo(blurredBitmap);
            rs.destroy();

            drawable = new BitmapDrawable(overlay.activity.getResources(), blurredBitmap);
          } catch (RuntimeException e) {
            drawable = new BitmapDrawable(overlay.activity.getResources(), bitmap);
          }
        }

        // The drawable goes to the main thread, since Android views may only be changed there.
        MainThreadHandler.handler.post(new MergedRunnable(this, drawable, 2));
      }
    }
  }
}
