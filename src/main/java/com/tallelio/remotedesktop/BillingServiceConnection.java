/*
 * Checks, once the in-app billing service binds, whether the user holds a purchase whose signature
 * verifies against the app's public key. The bound interface is stored on the activity for other
 * code until a disconnect clears it. A verified purchase unlocks PRO through a runnable posted to
 * the UI thread. Otherwise the activity is told PRO is not owned and the upgrade button is shown.
 * Failures at each step are logged as an analytics error code, not thrown.
 */
package com.tallelio.remotedesktop;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import com.android.vending.billing.IInAppBillingService;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;

final class BillingServiceConnection implements ServiceConnection {

  final RemoteDesktopActivity activity;

  BillingServiceConnection(RemoteDesktopActivity act) {
    activity = act;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {

    activity.billingService = IInAppBillingService.Stub.asInterface(service);
    String packageName = activity.getPackageName();
    try {
      // API version 3, item type "inapp"; a nonzero result skips the purchase query and only logs
      // an event.
      if (activity.billingService.isBillingSupported(3, packageName,
          "inapp") != 0) {
        // In-app billing not supported.
        FlurryAgent.logEvent("bnsup");
      } else {
        Bundle bundle = activity.billingService.getPurchases(3 /* version */, packageName,
            "inapp", null /* continuationToken */);
        // Extract the response code from the Bundle.
        int response = RemoteDesktopActivity.getResponseCode(bundle);
        if (response != 0) {
          // Not "BILLING_RESPONSE_RESULT_OK".
          AnalyticsLogger.logErrorCode(ErrorCode.onBillingSupported);
        } else {
          // Since in-app billing is supported, now query
          // the list of all in-app purchases.
          if (bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") &&
              bundle.containsKey("INAPP_PURCHASE_DATA_LIST") &&
              bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {

            // Look through all the purchases for the PRO unlock
            ArrayList<String> purchases =
                bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures =
                bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

            // Walks both lists in step and stops at the shorter one: with 3 purchases and 2
            // signatures, only indexes 0 and 1 are checked. Any purchase that verifies counts,
            // since its product is not inspected.
            for (int i = 0; i < purchases.size() && i < signatures.size(); ++i) {
              String purchaseData = purchases.get(i);
              String signature = signatures.get(i);
              if (SignatureVerifier.verifyPurchase(
                  RemoteDesktopActivity.getPublicKey(activity), purchaseData, signature)) {
                activity.runOnUiThread(new PurchaseCheckRunnable(this));
                // Stop looking, since PRO is unlocked.
                return;
              }
            }
            // Reached only when no pair verified, including when both lists are empty.
            activity.onProNotOwned();
            // Show the upgrade button.
            activity.upgradeButton.setVisibility(View.VISIBLE);
          } else {
            AnalyticsLogger.logErrorCode(ErrorCode.onBillingSupported);
          }
        }
      }
    } catch (RemoteException e) {
      AnalyticsLogger.logErrorCode(ErrorCode.onBillingSupported);
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    String message = "onServiceDisconnected()" +
               name.getPackageName();
    // Cleared so later code sees null rather than a binder to a service that is gone.
    activity.billingService = null;
  }
}
