/*
 * Closes the pro activity with RESULT_CANCELED when clicked, so the caller receives a cancelled
 * result.
 */
package com.tallelio.remotedesktop;

import android.app.Activity;
import android.view.View;

final class ProCancelClickListener implements View.OnClickListener {
	private final ProActivity proActivity;

	ProCancelClickListener(ProActivity proActivity) {
		this.proActivity = proActivity;
	}

	@Override
	public final void onClick(View v) {
		proActivity.setResult(Activity.RESULT_CANCELED);
		proActivity.finish();
	}
}
