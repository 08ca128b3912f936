/*
 * When the dialog button is clicked, sends the typed password to the native client together with
 * the server key bytes this listener was built with.
 */
package com.tallelio.remotedesktop;

import android.content.DialogInterface;
import android.widget.EditText;

final class PasswordDialogOkListener implements DialogInterface.OnClickListener {

  final RemoteDesktopActivity activity;
  final byte[] keyBytes;
  final EditText passwordField;

  PasswordDialogOkListener(RemoteDesktopActivity act,
      byte[] k, EditText pwf) {
    activity = act;
    keyBytes = k;
    passwordField = pwf;
  }

  @Override
  public final void onClick(DialogInterface dialog, int whichButton) {
    activity.nativeClient.SetPw(keyBytes, passwordField.getText().toString());
  }
}
