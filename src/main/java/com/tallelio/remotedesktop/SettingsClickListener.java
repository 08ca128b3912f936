/*
 * Opens the preferences screen for result code 2, passing flag "a" as true only when PRO is locked
 * and billing is available.
 */
package com.tallelio.remotedesktop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class SettingsClickListener implements View.OnClickListener {

  final RemoteDesktopActivity activity;

  SettingsClickListener(RemoteDesktopActivity act) {
    activity = act;
  }

  @Override
  public final void onClick(View v) {
    Intent i = new Intent(Intent.ACTION_VIEW);
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    i.setClassName(activity, PreferencesActivity.class.getName());

    Bundle b = new Bundle();
    b.putBoolean("a",
        !activity.proUnlocked && activity.billingAvailable);
    i.putExtras(b);

    activity.startActivityForResult(i, 2);
  }
}
