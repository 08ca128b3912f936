/*
 * Closes the help screen with result 2, which RemoteDesktopActivity.onActivityResult answers by
 * reopening the settings screen.
 */
package com.tallelio.remotedesktop;

import android.view.View;

final class HelpSettingsClickListener implements View.OnClickListener {
    final HelpActivity helpActivity;

    HelpSettingsClickListener(HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(View v) {
        // Result code 2 lets the starting activity tell this button apart.
        helpActivity.setResult(2);
        helpActivity.finish();
    }
}
