/*
 * Dialog button handler that does nothing, so the click has no effect beyond the dialog's own
 * handling.
 */
package com.tallelio.remotedesktop;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {

  final RemoteDesktopActivity activity;

  DialogCancelListener(RemoteDesktopActivity act) {
    activity = act;
  }

  @Override
  public final void onClick(DialogInterface dialog, int whichButton) {
    // Do nothing.
  }
}
