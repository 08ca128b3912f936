/*
 * Click handler that calls initCheckIfPurchased on the pro activity it was built with.
 */
package com.tallelio.remotedesktop;

import android.view.View;

final class ProPurchaseClickListener implements View.OnClickListener {
	private final ProActivity proActivity;

	ProPurchaseClickListener(ProActivity proActivity) {
		this.proActivity = proActivity;
	}

	@Override
	public final void onClick(View v) {
		proActivity.initCheckIfPurchased();
	}
}
