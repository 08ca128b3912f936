/*
 * Reconnects the activity when a connectivity broadcast reports an active network in the connected
 * state. It refreshes the activity's stored local address first. Then it resets the old connection
 * and reconnects using that address.
 */
package com.tallelio.remotedesktop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class NetworkChangeReceiver extends BroadcastReceiver {

  final RemoteDesktopActivity activity;

  NetworkChangeReceiver(RemoteDesktopActivity act) {
    activity = act;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Automatically reconnect when the device network connection is restored.
    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
      ConnectivityManager manager = (ConnectivityManager)
          context.getSystemService(Context.CONNECTIVITY_SERVICE);
      if (manager != null) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null &&
            NetworkInfo.State.CONNECTED.equals(info.getState())) {
          activity.localAddress = RemoteDesktopActivity.getLocalAddress();
          // The new address is stored even when it is zero, but a zero address skips both the
          // reset and the reconnect.
          if (activity.localAddress != 0) {
            activity.resetConnection();
            activity.reconnect(activity.localAddress);
          }
        }
      }
    }
  }
}
