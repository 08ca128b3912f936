/*
 * Sends a code-1872 event pair through the player's sendEvent, not the sendKeyEvent path that the
 * Up, Down and Win listeners use.
 */
package com.tallelio.remotedesktop;

import android.os.SystemClock;
import android.view.View;

final class LeftKeyClickListener implements View.OnClickListener {

  final VideoPlayerActivity activity;

  LeftKeyClickListener(VideoPlayerActivity act) {
    activity = act;
  }

  /**
   * Transmits key press request to server.
   */
  @Override
  public final void onClick(View v) {
    // Two events with code 1872, type 3 first and type 4 second, each with its own timestamp.
    // RightKeyClickListener does the same with 1873.
    activity.sendEvent(SystemClock.uptimeMillis(),
        3,
        1872);
    // A fresh timestamp is read here, so this event can carry a later time than the first.
    activity.sendEvent(SystemClock.uptimeMillis(),
        4,
        1872);
  }
}
