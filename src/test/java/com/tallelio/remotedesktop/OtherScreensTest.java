/*
 * Robolectric tests for the help, settings and upgrade screens that the list screen opens. open
 * clicks a list-screen button, checks that the started intent names the expected activity and
 * builds that activity from the same intent, so each screen gets the extras the list screen really
 * sends. Leaving buttons are checked by finishing state and result code: on every screen 2 is
 * settings, 3 is buy and 4 is help. The list button gives RESULT_OK, except on the upgrade screen.
 * The login-status and billing tests skip the UI and call LoginStatusHandler and
 * BillingServiceConnection2 directly.
 */
package com.tallelio.remotedesktop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

  /** Opens the screen the list screen's button opens, with the intent that button makes. */
  private static <T extends Activity> T open(Class<T> screen, int button) {
    RemoteDesktopActivity list = ListScreenTest.startList();
    list.findViewById(button).performClick();
    Intent intent = shadowOf(list).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    // setup() takes the activity through create, start and resume, so its views and preferences
    // exist when the test reads them.
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** Each button finishes the screen with the result code that names where to go next. */
  private static <T extends Activity> void assertButtonsFinish(Class<T> screen, int opener,
      int[] buttons, int[] results) {
    for (int i = 0; i < buttons.length; i++) {
      // Each button gets a freshly opened screen, because the previous click already finished the
      // last one; results must be at least as long as buttons.
      T activity = open(screen, opener);
      activity.findViewById(buttons[i]).performClick();
      assertTrue(activity.isFinishing());
      assertEquals(results[i], shadowOf(activity).getResultCode());
    }
  }

  @Test
  public void helpShowsTextAndReturns() {
    HelpActivity help = open(HelpActivity.class, ViewIds.buttonHelp);
    assertTrue(((TextView) help.findViewById(ViewIds.help_contents)).getText().length() > 0);
    assertEquals(View.VISIBLE, help.findViewById(ViewIds.buttonBuy).getVisibility());
    assertButtonsFinish(HelpActivity.class, ViewIds.buttonHelp,
        new int[] {ViewIds.buttonList, ViewIds.buttonSettings, ViewIds.buttonBuy},
        new int[] {Activity.RESULT_OK, 2, 3});

    // An intent built here, without the list screen, whose "a" extra is false must hide the buy
    // button that the list screen's own intent leaves visible.
    Intent noBuy = new Intent().putExtra("a", false);
    help = Robolectric.buildActivity(HelpActivity.class, noBuy).setup().get();
    assertEquals(View.GONE, help.findViewById(ViewIds.buttonBuy).getVisibility());
  }

  @Test
  public void settingsShowStatusAndReturn() throws Exception {
    PreferencesActivity prefs = open(PreferencesActivity.class, ViewIds.buttonSettings);
    // The timer's first tick reaches the main looper from its own thread.
    for (int i = 0; i < 100 && prefs.statusPreference.getSummary() == null; i++) {
      Thread.sleep(20);
      shadowOf(getMainLooper()).idle();
    }
    assertEquals("Set username first", prefs.statusPreference.getSummary());
    assertEquals(View.VISIBLE, prefs.findViewById(ViewIds.buttonBuy).getVisibility());
    assertButtonsFinish(PreferencesActivity.class, ViewIds.buttonSettings,
        new int[] {ViewIds.buttonList, ViewIds.buttonBuy, ViewIds.buttonHelp},
        new int[] {Activity.RESULT_OK, 3, 4});
  }

  @Test
  public void userNameIsPrefilledWithCursorBeforeAt() {
    PreferencesActivity prefs = open(PreferencesActivity.class, ViewIds.buttonSettings);
    prefs.getPreferenceScreen().onItemClick(null, null, 0, 0);
    EditText field = prefs.usernamePreference.getEditText();
    // With no username the field holds only "@gmail.com" and the cursor sits at 0, before the "@".
    assertEquals("@gmail.com", field.getText().toString());
    assertEquals(0, field.getSelectionStart());

    // The dialog is dismissed so the next click can show it again; field is still the same
    // EditText the second time.
    prefs.usernamePreference.getDialog().dismiss();
    prefs.usernamePreference.setText("bob@example.org");
    prefs.getPreferenceScreen().onItemClick(null, null, 0, 0);
    assertEquals("bob@example.org", field.getText().toString());
    // The cursor lands before the "@": "bob" has three letters, so index 3.
    assertEquals(3, field.getSelectionStart());
  }

  @Test
  public void loginStatusCases() {
    PreferencesActivity prefs = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
    // handleMessage is called directly, so no looper or timer is involved and each call reads the
    // current preferences at once.
    LoginStatusHandler handler = new LoginStatusHandler(prefs);
    // The bare domain counts as no username.
    prefs.usernamePreference.setText("@gmail.com");
    handler.handleMessage(null);
    assertEquals("Set username first", prefs.statusPreference.getSummary());
    prefs.usernamePreference.setText("bob@gmail.com");
    // The two-letter "pw" still gives the password prompt; the three-letter "pwd" below gets past
    // it.
    prefs.passwordPreference.setText("pw");
    handler.handleMessage(null);
    assertEquals("Set password too", prefs.statusPreference.getSummary());
    prefs.passwordPreference.setText("pwd");
    handler.handleMessage(null);
    // Once both fields are set, the text follows googleClient's status; NativeClient's default of
    // 4 gives texts[4].
    assertEquals("Status: Logged Out", prefs.statusPreference.getSummary());

    // Indexed by the status code googleClient returns; codes 2 and 5 both show Logging Failed.
    String[] texts = {"Status: Logging In", "Status: Logged In", "Status: Logging Failed",
        "Status: Logging Out", "Status: Logged Out", "Status: Logging Failed"};
    for (int code = 0; code < texts.length; code++) {
      // A final copy is needed because the anonymous class below cannot capture the changing loop
      // variable.
      final int status = code;
      prefs.googleClient = new NativeClient(null) {
        @Override
        int GetGoogleStatus() {
          return status;
        }
      };
      handler.handleMessage(null);
      assertEquals(texts[code], prefs.statusPreference.getSummary());
    }
  }

  @Test
  public void proOffersPurchaseAndReturns() {
    ProActivity pro = open(ProActivity.class, ViewIds.upgradeButton);
    shadowOf(getMainLooper()).idle();
    assertEquals(View.VISIBLE, pro.purchaseButton.getVisibility());
    // Hidden first, so the check below shows that the click makes it visible again without closing
    // the screen.
    pro.purchaseButton.setVisibility(View.GONE);
    pro.purchaseButton.performClick();
    shadowOf(getMainLooper()).idle();
    assertEquals(View.VISIBLE, pro.purchaseButton.getVisibility());
    assertFalse(pro.isFinishing());
    assertButtonsFinish(ProActivity.class, ViewIds.upgradeButton,
        new int[] {ViewIds.buttonList, ViewIds.buttonSettings, ViewIds.buttonHelp},
        new int[] {Activity.RESULT_CANCELED, 2, 4});
  }

  @Test
  public void proBillingPaths() {
    String[] lists = ListScreenTest.LISTS;
    // Each case pairs a binder from ListScreenTest.billing with the purchase-button visibility
    // expected after connecting; only the last, 0 with owned(0, lists), shows it.
    Object[][] cases = {
        {ListScreenTest.billing(3, null), View.GONE},
        {ListScreenTest.billing(0, ListScreenTest.owned(6, lists)), View.GONE},
        {ListScreenTest.billing(0, ListScreenTest.owned(0, lists[0], lists[1])), View.GONE},
        {ListScreenTest.billing(0, ListScreenTest.owned(0, lists)), View.VISIBLE}};
    for (Object[] c : cases) {
      ProActivity pro = open(ProActivity.class, ViewIds.upgradeButton);
      // Hidden first so that VISIBLE can only come from onServiceConnected.
      pro.purchaseButton.setVisibility(View.GONE);
      new BillingServiceConnection2(pro).onServiceConnected(null,
          (android.os.IBinder) c[0]);
      assertEquals(c[1], pro.purchaseButton.getVisibility());
    }

    ProActivity pro = open(ProActivity.class, ViewIds.upgradeButton);
    new BillingUnlockRunnable(pro.billingConnection).run();
    assertTrue(pro.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(pro).getResultCode());
  }
}
