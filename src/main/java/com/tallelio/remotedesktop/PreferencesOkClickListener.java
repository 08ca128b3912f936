/*
 * Closes the preferences activity with RESULT_OK when clicked; setResult comes before finish so
 * the caller receives that result.
 */
package com.tallelio.remotedesktop;

import android.app.Activity;
import android.view.View;

final class PreferencesOkClickListener implements View.OnClickListener {
    final PreferencesActivity preferencesActivity;

    PreferencesOkClickListener(PreferencesActivity preferencesActivity) {
        this.preferencesActivity = preferencesActivity;
    }

    @Override
    public final void onClick(View v) {
        preferencesActivity.setResult(Activity.RESULT_OK);
        preferencesActivity.finish();
    }
}
