// Stand-in for Facebook Audience Network' MediaViewListener (not served here).
package com.facebook.ads;

public interface MediaViewListener {
    void onComplete(MediaView v);

    void onEnterFullscreen(MediaView v);

    void onExitFullscreen(MediaView v);

    void onFullscreenBackground(MediaView v);

    void onFullscreenForeground(MediaView v);

    void onPause(MediaView v);

    void onPlay(MediaView v);

    void onVolumeChange(MediaView v, float volume);
}
