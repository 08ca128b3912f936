/*
 * Turns touches on the gamepad overlay into key press and release events for the player, finding
 * each touched button's key code through the view's id.
 */
package com.tallelio.remotedesktop;

import android.view.MotionEvent;
import android.view.View;

final class GamepadTouchListener implements View.OnTouchListener {

  final VideoPlayerActivity videoPlayer;

  GamepadTouchListener(VideoPlayerActivity videoPlayer) {
    this.videoPlayer = videoPlayer;
  }

  /**
   * A button with a key code sends press (3) when touched and release (4) when let go. The touch
   * is not consumed, so the button still shows its pressed image and opens its menu on long press.
   */
  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // The view id is used as the index into gamepadLayout.buttons, so ids must match array
    // positions.
    int keyCode = videoPlayer.gamepadLayout.buttons[v.getId()].keyCode;
    // A key code of 0 sends nothing.
    if (keyCode != 0) {
      int action = event.getActionMasked();
      if (action == MotionEvent.ACTION_DOWN) {
        // getEventTime uses the uptime clock, the same one the key-bar listeners read through
        // SystemClock.uptimeMillis.
        videoPlayer.sendKeyEvent(event.getEventTime(), 3, keyCode);
      } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
        // CANCEL releases too, so a touch taken over elsewhere never leaves the key held.
        videoPlayer.sendKeyEvent(event.getEventTime(), 4, keyCode);
      }
    }
    return false;
  }
}
