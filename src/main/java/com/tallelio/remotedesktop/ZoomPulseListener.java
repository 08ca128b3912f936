package com.tallelio.remotedesktop;

import android.os.SystemClock;
import android.view.View;

final class ZoomPulseListener implements View.OnClickListener {

  final VideoPlayerActivity activity;

  ZoomPulseListener(VideoPlayerActivity act) {
    activity = act;
  }

  /**
   * Sends two short touch sequences at the same position for zooming.
   *
   */
  @Override
  public final void onClick(View v) {
    long ts = SystemClock.uptimeMillis();

    // At zoomLevel 32 or above, event 26 is sent on its own and no touch sequence follows.
    if (activity.zoomLevel >= 32) {
      // At the upper limit, reset to the default view.
      activity.sendEvent(ts, 26, 0);
    } else {
      // 4/5 of the height, e.g. 800 for 1000 px, sent as 800 << 16 = 52428800.
      int position = activity.surfaceHeight * 4 / 5;
      // Two identical 30 ms sequences 10 ms apart, with timestamps from ts to ts + 70 in 10 ms
      // steps, both at the same position.
      activity.sendEvent(ts,
          5,
          0);
      activity.sendEvent(ts + 10,
          7,
          position << 16);
      activity.sendEvent(ts + 20,
          8,
          position << 16);
      activity.sendEvent(ts + 30,
          6,
          0);

      // Second touch sequence.
      activity.sendEvent(ts + 40,
          5,
          0);
      activity.sendEvent(ts + 50,
          7,
          position << 16);
      activity.sendEvent(ts + 60,
          8,
          position << 16);
      activity.sendEvent(ts + 70,
          6,
          0);

    }
  }
}
