/*
 * Toggles the video player between mouse and pan modes, updating the button icon and sending event
 * type 2 with the new mode.
 */
package com.tallelio.remotedesktop;

import android.os.SystemClock;
import android.view.View;

final class PanModeClickListener implements View.OnClickListener {

  final VideoPlayerActivity activity;

  /* package */ PanModeClickListener(VideoPlayerActivity act) {
    activity = act;
  }

  /**
   * Allows user to switch between mouse and pan modes.
   *
   */
  @Override
  public final void onClick(View view) {
    // The test reads the old mode; the icon and the value sent (0 pan, 1 mouse) describe the mode
    // being entered, and the flag flips afterwards.
    if (activity.mouseMode) {
      activity.modeButton.setImageResource(DrawableIds.mode_pan);
      activity.sendEvent(SystemClock.uptimeMillis(),
          2,
          0 /* pan */);
    } else {
      activity.modeButton.setImageResource(DrawableIds.mode_mouse);
      activity.sendEvent(SystemClock.uptimeMillis(),
          2,
          1 /* mouse */);
    }
    activity.mouseMode = !activity.mouseMode;
  }
}
