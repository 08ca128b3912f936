/*
 * Stand-in for Google Play's billing service: billing is supported and nothing is owned. Bind it
 * for the intent "com.android.vending.billing.InAppBillingService.BIND" (package
 * "com.android.vending"), as a device with the store would.
 */
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;

public final class InAppBillingService extends IInAppBillingService.Stub {

  @Override
  public int isBillingSupported(int apiVersion, String packageName, String type) {
    // Always 0, the billing OK code, in this stub; the real service answers per version and type.
    return 0;
  }

  @Override
  public Bundle getPurchases(int apiVersion, String packageName, String type,
      String continuationToken) {
    Bundle owned = new Bundle();
    owned.putInt("RESPONSE_CODE", 0);
    owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
    owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
    owned.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
    return owned;
  }
}
