/*
 * Uses the clicked view's id as an index into the server list; ids at or past its size are
 * ignored.
 */
package com.tallelio.remotedesktop;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

  final RemoteDesktopActivity activity;

  ItemClickListener(RemoteDesktopActivity act) {
    activity = act;
  }

  @Override
  public final void onClick(View v) {
    int i = v.getId();
    if (i < activity.servers.size()) {
      ServerEntry e = activity.servers.get(i);
      // Type 2 entries prompt for a password first when askForPassword is set.
      if (activity.askForPassword && e.type == 2) {
        activity.showPasswordDialog(e.key);
      } else {
        activity.connectTo(i);
      }
    }
  }
}
