/*
 * Closes the PRO screen with result 2, which the list screen answers by opening the settings
 * screen.
 */
package com.tallelio.remotedesktop;

import android.view.View;

final class ProSettingsClickListener implements View.OnClickListener {
	private final ProActivity proActivity;

	ProSettingsClickListener(ProActivity proActivity) {
		this.proActivity = proActivity;
	}

	@Override
	public final void onClick(View v) {
		// Result code 2 lets the starting activity tell this button apart.
		proActivity.setResult(2);
		proActivity.finish();
	}
}
