/*
 * Shows the PRO screen and checks purchases by binding the store's billing service through
 * BillingServiceConnection2, which holds this activity. Its navigation buttons finish with result
 * codes that the list screen turns into the next screen. initCheckIfPurchased can be called again
 * to redo the check.
 */
package com.tallelio.remotedesktop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.android.vending.billing.IInAppBillingService;

/**
 * The PRO screen: shows the purchase button while PRO is not owned.
 */
public final class ProActivity extends Activity {

  final BillingServiceConnection2 billingConnection = new BillingServiceConnection2(this);
  IInAppBillingService billingService;
  View purchaseButton;
  /**
   * Records that bindService has been called, so a later rebind first drops the old connection.
   */
  private boolean bound;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.pro);
    purchaseButton = findViewById(ViewIds.buyButton);
    purchaseButton.setOnClickListener(new ProPurchaseClickListener(this));
    findViewById(ViewIds.buttonList).setOnClickListener(new ProCancelClickListener(this));
    findViewById(ViewIds.buttonSettings).setOnClickListener(new ProSettingsClickListener(this));
    findViewById(ViewIds.buttonHelp).setOnClickListener(new ProHelpClickListener(this));
    initCheckIfPurchased();
  }

  @Override
  protected void onDestroy() {
    unbindService(billingConnection);
    super.onDestroy();
  }

  /** Binds the billing service anew, so that the purchases are checked again. */
  void initCheckIfPurchased() {
    // Unbinding before binding again keeps at most one binding for this connection.
    if (bound) {
      unbindService(billingConnection);
    }
    bindService(RemoteDesktopActivity.billingIntent(), billingConnection,
        Context.BIND_AUTO_CREATE);
    bound = true;
  }

  void onProPurchased() {
    // RESULT_OK matches none of the codes 2, 3 and 4 the list screen acts on, so returning there
    // opens nothing further.
    setResult(RESULT_OK);
    finish();
  }
}
