/*
 * Opens the help screen for a result, passing flag "a" as true only when PRO is locked and billing
 * is available.
 */
package com.tallelio.remotedesktop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class HelpClickListener implements View.OnClickListener {

  final RemoteDesktopActivity activity;

  HelpClickListener(RemoteDesktopActivity act) {
    activity = act;
  }

  @Override
  public final void onClick(View v) {
    Intent i = new Intent(Intent.ACTION_VIEW);
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    i.setClassName(activity, HelpActivity.class.getName());
    Bundle b = new Bundle();
    b.putBoolean("a",
        !activity.proUnlocked && activity.billingAvailable);
    i.putExtras(b);

    // Request code 4 lets the result handler tell this return apart from settings, which uses 2.
    activity.startActivityForResult(i, 4);
  }
}
