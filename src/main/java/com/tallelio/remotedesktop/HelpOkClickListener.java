/*
 * Closes the help activity with RESULT_OK when clicked; setResult runs before finish so the result
 * is set when the activity closes.
 */
package com.tallelio.remotedesktop;

import android.app.Activity;
import android.view.View;

final class HelpOkClickListener implements View.OnClickListener {
    final HelpActivity helpActivity;

    HelpOkClickListener(HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(View v) {
        helpActivity.setResult(Activity.RESULT_OK);
        helpActivity.finish();
    }
}
