/*
 * Sends one press and one release of key code 1878 through the player's sendKeyEvent per click, as
 * the Up and Down listeners do with their own codes.
 */
package com.tallelio.remotedesktop;

import android.os.SystemClock;
import android.view.View;

final class WinKeyClickListener implements View.OnClickListener {
    final VideoPlayerActivity videoPlayer;

    WinKeyClickListener(VideoPlayerActivity videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final void onClick(View v) {
        // press (3) and release (4) of the key
        videoPlayer.sendKeyEvent(SystemClock.uptimeMillis(), 3, 1878);
        // The release follows the press at once, so each click is a full tap and no key stays
        // down.
        videoPlayer.sendKeyEvent(SystemClock.uptimeMillis(), 4, 1878);
    }
}
