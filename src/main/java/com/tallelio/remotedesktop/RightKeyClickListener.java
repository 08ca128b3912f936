/*
 * Sends a code-1873 event pair through the player's sendEvent on each click.
 */
package com.tallelio.remotedesktop;

import android.os.SystemClock;
import android.view.View;

final class RightKeyClickListener implements View.OnClickListener {

  final VideoPlayerActivity activity;

  RightKeyClickListener(VideoPlayerActivity act) {
    activity = act;
  }

  /**
   * Transmits key press request to server.
   */
  @Override
  public final void onClick(View v) {
    // Same type 3 then type 4 pair as LeftKeyClickListener, with code 1873.
    activity.sendEvent(SystemClock.uptimeMillis(),
        3,
        1873);
    // uptimeMillis never goes backwards, so this time is never earlier than the first.
    activity.sendEvent(SystemClock.uptimeMillis(),
        4,
        1873);
  }
}
