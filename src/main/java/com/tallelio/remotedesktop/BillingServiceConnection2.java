/*
 * Links ProActivity to the in-app billing service and checks whether the user already owns a
 * verified in-app purchase. On connect it stores the service interface in
 * proActivity.billingService, asks whether API version 3 supports "inapp" items, fetches the owned
 * purchases, and checks each purchase-data and signature pair against the activity's public key. A
 * verified pair posts a BillingUnlockRunnable to the UI thread; otherwise the purchase button is
 * made visible. On disconnect billingService is set back to null.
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

final class BillingServiceConnection2 implements ServiceConnection {

    final ProActivity proActivity;

    BillingServiceConnection2(ProActivity proActivity) {
        this.proActivity = proActivity;
    }

    @Override // ServiceConnection
    public void onServiceConnected(ComponentName name, IBinder service) {
        proActivity.billingService = IInAppBillingService.Stub.asInterface(service);
        String packageName = proActivity.getPackageName();

        try {
            // Any response other than 0 logs "bnsup" and returns before the purchase button is
            // made visible.
            int response = proActivity.billingService.isBillingSupported(3, packageName, "inapp");
            if (response != 0) {
                FlurryAgent.logEvent("bnsup");
                return;
            }

            // A null continuation token asks for the first page of owned items; later pages are
            // not requested.
            Bundle ownedItems = proActivity.billingService.getPurchases(3, packageName, "inapp",
                    (String) null);

            response = RemoteDesktopActivity.getResponseCode(ownedItems);
            if (response != 0) {
                AnalyticsLogger.logErrorCode(ErrorCode.onBillingSupported);
                return;
            }

            // All three lists must be present; a missing key is logged under the same error code
            // as a failed response.
            if (!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST")
                 || !ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST")
                 || !ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                AnalyticsLogger.logErrorCode(ErrorCode.onBillingSupported);
                return;
            }

            ArrayList<String> purchaseDataList =
               ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList =
               ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            // Lists are paired by index and the loop stops at the shorter one, so 3 data entries
            // with 2 signatures checks only pairs 0 and 1.
            for (int i = 0; i < purchaseDataList.size() && i < signatureList.size(); ++i) {
                String purchaseData = purchaseDataList.get(i);
                String signature = signatureList.get(i);
                // The first pair that verifies posts the unlock and returns, so the purchase
                // button is not shown.
                if (SignatureVerifier.verifyPurchase(
                        RemoteDesktopActivity.getPublicKey(proActivity),
                        purchaseData, signature)) {

                    // Order is legitimate
                    proActivity.runOnUiThread(new BillingUnlockRunnable(this));
                    return;
                }
            }
            // Reached when no pair verifies, including empty lists: billing works but nothing
            // verified is owned, so the purchase button is offered.
            FlurryAgent.logEvent("bsup");
            proActivity.purchaseButton.setVisibility(View.VISIBLE);
        } catch (RemoteException e) {
            AnalyticsLogger.logErrorCode(ErrorCode.onBillingSupported);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        String debug = "onServiceDisconnected()" + name.getPackageName();
        proActivity.billingService = null;
    }
}
