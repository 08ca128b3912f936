/*
 * Closes the settings screen with result 3. The list screen's onActivityResult then opens the PRO
 * screen, the same result HelpBuyClickListener gives.
 */
package com.tallelio.remotedesktop;

import android.view.View;

final class PreferencesBuyClickListener implements View.OnClickListener {
    final PreferencesActivity preferencesActivity;

    PreferencesBuyClickListener(PreferencesActivity preferencesActivity) {
        this.preferencesActivity = preferencesActivity;
    }

    @Override
    public final void onClick(View v) {
        // Result code 3 lets the starting activity tell this button apart.
        preferencesActivity.setResult(3);
        preferencesActivity.finish();
    }
}
