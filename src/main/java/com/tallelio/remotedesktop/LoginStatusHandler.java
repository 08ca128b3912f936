/*
 * On any message, whatever its contents, rewrites the status preference's summary from the login
 * fields and the Google client state. A missing username (or one that is only the "@gmail.com"
 * seed) or a short password is reported before the client is queried. The no-argument Handler
 * constructor binds it to the looper of the thread that creates it.
 */
package com.tallelio.remotedesktop;

import android.os.Handler;
import android.os.Message;

final class LoginStatusHandler extends Handler {
	
	final PreferencesActivity preferencesActivity;
	
	LoginStatusHandler(PreferencesActivity activity) {
		super();
		preferencesActivity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
	    if (preferencesActivity.usernamePreference.getText() == null || preferencesActivity.usernamePreference.getText().equals("@gmail.com")) {
            preferencesActivity.statusPreference.setSummary("Set username first");
	    } else if (preferencesActivity.passwordPreference.getText() == null || preferencesActivity.passwordPreference.getText().length() <= 2) {
            preferencesActivity.statusPreference.setSummary("Set password too");
	    } else {
    		// Status 0, 1, 3 and 4 map to logging in, logged in, logging out and logged out; any
    		// other value, including 2, shows a failure.
    		int status = preferencesActivity.googleClient.GetGoogleStatus();
            if (status == 0) {
                preferencesActivity.statusPreference.setSummary("Status: Logging In");
            } else if (status == 1) {
                preferencesActivity.statusPreference.setSummary("Status: Logged In");
            } else if (status == 3) {
                preferencesActivity.statusPreference.setSummary("Status: Logging Out");
            } else if (status == 4) {
                preferencesActivity.statusPreference.setSummary("Status: Logged Out");
            } else {
                preferencesActivity.statusPreference.setSummary("Status: Logging Failed");
            }
	    }
    }
}
