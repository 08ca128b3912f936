/*
 * Refreshes the activity's server list, then chooses which list state to show from a mode fixed at
 * construction.
 */
package com.tallelio.remotedesktop;

import android.view.View;

final class UpdateViewRunnable implements Runnable {

  final RemoteDesktopActivity activity;
  final int mode;

  UpdateViewRunnable(RemoteDesktopActivity act, int m) {
    activity = act;
    mode = m;
  }

  @Override
  public final void run() {
    activity.refreshServerList();

    /* Correct status text and list display. */
    if (mode == 0 && activity.servers.isEmpty()) {
      activity.searchView.setVisibility(View.VISIBLE);
      activity.errorView.setVisibility(View.GONE);
    }
    if (mode == 1 && activity.servers.isEmpty()) {
      activity.showEmptyList();
    } else {
      activity.showServerList();
    }
  }
}
