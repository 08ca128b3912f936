/*
 * Posted by BillingServiceConnection2 to run onProPurchased on that connection's ProActivity on
 * the UI thread.
 */
package com.tallelio.remotedesktop;

final class BillingUnlockRunnable implements Runnable {

    final BillingServiceConnection2 connection;

    BillingUnlockRunnable(BillingServiceConnection2 connection) {
        this.connection = connection;
    }

    @Override // Runnable
    public void run() {
        connection.proActivity.onProPurchased();
    }
}
