/*
 * Opens the list screen's add-server dialog when the "press to add" entry is clicked.
 */
package com.tallelio.remotedesktop;

import android.view.View;

final class PressToAddClickListener implements View.OnClickListener {

  final RemoteDesktopActivity activity;

  PressToAddClickListener(RemoteDesktopActivity act) {
    activity = act;
  }

  @Override
  public final void onClick(View v) {
    activity.showAddServerDialog();
  }
}
