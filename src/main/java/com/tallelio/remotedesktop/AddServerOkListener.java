/*
 * Passes the text typed into a dialog's field to the native client as a new server host when the
 * dialog button is clicked.
 */
package com.tallelio.remotedesktop;

import android.content.DialogInterface;
import android.widget.EditText;

final class AddServerOkListener implements DialogInterface.OnClickListener {

  final RemoteDesktopActivity activity;
  final EditText input;

  AddServerOkListener(RemoteDesktopActivity act, EditText cinput) {
    activity = act;
    input = cinput;
  }

  @Override
  public final void onClick(DialogInterface dialog, int whichButton) {
    // Read at click time, not construction, so it holds what the user typed; nothing here trims or
    // rejects empty text.
    String hostname = input.getText().toString();
    activity.nativeClient.AddServer(hostname);
  }
}
