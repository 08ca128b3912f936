/*
 * Sends the player four timed events that move a position from 90% of the surface height down to
 * its bottom row over about half a second.
 */
package com.tallelio.remotedesktop;

import android.os.SystemClock;
import android.view.View;

final class ZoomInListener implements View.OnClickListener {

  final VideoPlayerActivity activity;

  ZoomInListener(VideoPlayerActivity act) {
    activity = act;
  }

  /**
   * Simulates a vertical drag gesture to zoom in.
   *
   */
  @Override
  public final void onClick(View v) {
    long ts = SystemClock.uptimeMillis();

    activity.sendEvent(ts,
        5,
        0);
    // The position goes in the upper 16 bits, with the lower 16 bits zero. With a height of 1000
    // this is 900 << 16 = 58982400. Integer division truncates, so a height of 1080 gives 972.
    activity.sendEvent(ts + 10,
        7,
        (activity.surfaceHeight * 9 / 10) << 16);
    activity.sendEvent(ts + 500,
        8,
        (activity.surfaceHeight - 1) << 16);
    activity.sendEvent(ts + 510,
        6,
        0);

  }
}
