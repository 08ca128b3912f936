/*
 * Treats key code 1879 as a latched key: each click sends a press (3) if videoPlayer.altDown is
 * false or a release (4) if it is true. It then swaps altButton's image to match and flips
 * altDown.
 */
package com.tallelio.remotedesktop;

import android.os.SystemClock;
import android.view.View;

final class ToggleModifierClickListener implements View.OnClickListener {
    final VideoPlayerActivity videoPlayer;

    ToggleModifierClickListener(VideoPlayerActivity videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final void onClick(View v) {
        if (videoPlayer.altDown) {
            videoPlayer.altButton.setImageResource(DrawableIds.alt);
            videoPlayer.sendKeyEvent(SystemClock.uptimeMillis(), 4, 1879);
        } else {
            videoPlayer.altButton.setImageResource(DrawableIds.alt_pressed);
            videoPlayer.sendKeyEvent(SystemClock.uptimeMillis(), 3, 1879);
        }
        // The flip comes after sending, so the branch above reads the state from before this
        // click: altDown false sends the press and leaves altDown true.
        videoPlayer.altDown = !videoPlayer.altDown;
    }
}
