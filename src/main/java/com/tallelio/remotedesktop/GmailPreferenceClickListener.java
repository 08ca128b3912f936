/*
 * When the username preference is clicked, fills its edit box with "@gmail.com" if the stored text
 * is null or shorter than four characters. It then places the cursor before the '@', so typing
 * goes in front of the domain.
 */
package com.tallelio.remotedesktop;

import android.preference.Preference;

final class GmailPreferenceClickListener implements Preference.OnPreferenceClickListener {
	
	final PreferencesActivity preferencesActivity;
	
	GmailPreferenceClickListener(PreferencesActivity activity) {
		preferencesActivity = activity;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
	    if (preferencesActivity.usernamePreference.getText() == null || preferencesActivity.usernamePreference.getText().length() < 4) {
            preferencesActivity.usernamePreference.getEditText().setText("@gmail.com");
	    }
	    final int cursor = preferencesActivity.usernamePreference.getEditText().getText().toString().indexOf('@');
	    if (cursor >= 0) {
            // For the seeded "@gmail.com" the cursor lands at position 0.
            preferencesActivity.usernamePreference.getEditText().setSelection(cursor);
	    }
        // Returning false leaves the click unconsumed, so the preference's default click handling
        // still runs.
        return false;
	}
}
