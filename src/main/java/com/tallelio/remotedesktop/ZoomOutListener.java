/*
 * Mirrors the zoom-in sequence with the same four timed events, but moves the position from the
 * bottom row up to 90% of the surface height.
 */
package com.tallelio.remotedesktop;

import android.os.SystemClock;
import android.view.View;

final class ZoomOutListener implements View.OnClickListener {

  final VideoPlayerActivity activity;

  ZoomOutListener(VideoPlayerActivity act) {
    activity = act;
  }

  /**
   * Simulates a vertical drag gesture to zoom out.
   *
   */
  @Override
  public final void onClick(View v) {
    long ts = SystemClock.uptimeMillis();

    activity.sendEvent(ts,
        5,
        0);
    // With a height of 1000, the first position is 999 << 16 and the last is 900 << 16; the lower
    // 16 bits stay zero.
    activity.sendEvent(ts + 10,
        7,
        (activity.surfaceHeight - 1) << 16);
    activity.sendEvent(ts + 500,
        8,
        (activity.surfaceHeight * 9 / 10) << 16);
    activity.sendEvent(ts + 510,
        6,
        0);

  }
}
