/*
 * Closes the PRO screen with result 4, which the list screen answers by opening the help screen.
 */
package com.tallelio.remotedesktop;

import android.view.View;

final class ProHelpClickListener implements View.OnClickListener {
	private final ProActivity proActivity;

	ProHelpClickListener(ProActivity proActivity) {
		this.proActivity = proActivity;
	}

	@Override
	public final void onClick(View v) {
		// Result code 4 lets the starting activity tell this button apart.
		proActivity.setResult(4);
		proActivity.finish();
	}
}
