/*
 * Closes the settings screen with result 4. The list screen's onActivityResult then opens the help
 * screen, the same code ProHelpClickListener uses.
 */
package com.tallelio.remotedesktop;

import android.view.View;

final class PreferencesHelpClickListener implements View.OnClickListener {
    final PreferencesActivity preferencesActivity;
    
    PreferencesHelpClickListener(PreferencesActivity preferencesActivity) {
        this.preferencesActivity = preferencesActivity;
    }

    @Override
    public final void onClick(View v) {
        // Result code 4 lets the starting activity tell this button apart.
        preferencesActivity.setResult(4);
        preferencesActivity.finish();
    }
}
