/*
 * When run, unlocks PRO on the activity of the billing connection that posted it to the UI thread.
 */
package com.tallelio.remotedesktop;

final class PurchaseCheckRunnable implements Runnable {

  final BillingServiceConnection owner;

  PurchaseCheckRunnable(BillingServiceConnection bsc) {
    owner = bsc;
  }

  @Override
  public final void run() {
    owner.activity.unlockPro();
  }
}
