/*
 * Closes the help screen with result 3, which RemoteDesktopActivity.onActivityResult answers by
 * opening the PRO screen.
 */
package com.tallelio.remotedesktop;

import android.view.View;

final class HelpBuyClickListener implements View.OnClickListener {
    final HelpActivity helpActivity;

    HelpBuyClickListener(HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(View v) {
        // Result code 3 lets the starting activity tell this button apart.
        helpActivity.setResult(3);
        helpActivity.finish();
    }
}
