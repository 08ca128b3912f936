/*
 * Builds the settings screen from the preferences XML and wires its buttons to finish with result
 * codes that the list screen acts on. It also polls the login status through a Timer, whose task
 * is built around a LoginStatusHandler holding this activity. The timer starts in onCreate and is
 * cancelled in onDestroy, so polling lasts exactly as long as the screen.
 */
package com.tallelio.remotedesktop;

import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.View;

import java.util.Timer;

/**
 * The settings screen: the account's user name and password, and its login status.
 */
public final class PreferencesActivity extends PreferenceActivity {

  /**
   * Built with a null argument, as in the player screen, while the list screen's client gets its
   * activity.
   */
  NativeClient googleClient = new NativeClient(null);
  EditTextPreference usernamePreference;
  EditTextPreference passwordPreference;
  Preference statusPreference;
  /**
   * A cancelled Timer cannot be scheduled again, so after onDestroy this screen never polls again.
   */
  final Timer timer = new Timer();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.prefs);
    addPreferencesFromResource(XmlIds.preferences);
    // Each cast needs its key to name an EditTextPreference in the XML. findPreference returns
    // null for a missing key, and the listener call below would then throw.
    usernamePreference = (EditTextPreference) findPreference("username");
    passwordPreference = (EditTextPreference) findPreference("password");
    statusPreference = findPreference("status");
    usernamePreference.setOnPreferenceClickListener(new GmailPreferenceClickListener(this));

    findViewById(ViewIds.buttonList).setOnClickListener(new PreferencesOkClickListener(this));
    View buy = findViewById(ViewIds.buttonBuy);
    buy.setOnClickListener(new PreferencesBuyClickListener(this));
    // Same rule as the help screen: the extra "a" must be true for the buy button to show.
    buy.setVisibility(getIntent().getBooleanExtra("a", false) ? View.VISIBLE : View.GONE);
    findViewById(ViewIds.buttonHelp).setOnClickListener(new PreferencesHelpClickListener(this));

    // The login status is shown anew every second.
    timer.schedule(new MessageTimerTask(new LoginStatusHandler(this)), 0, 1000);
  }

  @Override
  protected void onDestroy() {
    // Cancelling stops the once-a-second task, which would otherwise keep running after the screen
    // is gone.
    timer.cancel();
    super.onDestroy();
  }
}
