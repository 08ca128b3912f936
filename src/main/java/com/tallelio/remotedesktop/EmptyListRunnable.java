/*
 * Shows the empty-list view only if the server list is still empty when this actually runs.
 */
package com.tallelio.remotedesktop;

final class EmptyListRunnable implements Runnable {

  final RemoteDesktopActivity activity;

  EmptyListRunnable(RemoteDesktopActivity act) {
    activity = act;
  }

  @Override
  public final void run() {
    if (activity.servers.isEmpty()) {
      activity.showEmptyList();
    }
  }
}
