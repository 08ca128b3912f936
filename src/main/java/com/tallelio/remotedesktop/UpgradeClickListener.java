/*
 * Opens ProActivity for a result, either from the upgrade button or when onActivityResult reopens
 * it with a null view.
 */
package com.tallelio.remotedesktop;

import android.content.Intent;
import android.view.View;

final class UpgradeClickListener implements View.OnClickListener {

  final RemoteDesktopActivity activity;

  UpgradeClickListener(RemoteDesktopActivity act) {
    activity = act;
  }

  @Override
  public final void onClick(View v) {
    Intent i = new Intent(Intent.ACTION_VIEW);
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    // The class name makes the intent explicit, so the VIEW action plays no part in choosing the
    // activity.
    i.setClassName(activity, ProActivity.class.getName());
    // Request code 3 marks a return from the PRO screen.
    activity.startActivityForResult(i, 3);
  }
}
