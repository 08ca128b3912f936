/*
 * Sends one complete tap of key code 1874 through sendKeyEvent per click. DownKeyClickListener and
 * WinKeyClickListener repeat this with other codes.
 */
package com.tallelio.remotedesktop;

import android.os.SystemClock;
import android.view.View;

final class UpKeyClickListener implements View.OnClickListener {
    final VideoPlayerActivity videoPlayer;

    UpKeyClickListener(VideoPlayerActivity videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final void onClick(View v) {
        // press (3) and release (4) of the key
        videoPlayer.sendKeyEvent(SystemClock.uptimeMillis(), 3,
                1874);
        // Sent right after the press, so one click yields a complete tap and nothing is left held.
        videoPlayer.sendKeyEvent(SystemClock.uptimeMillis(), 4,
                1874);
    }
}
