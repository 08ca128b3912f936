/*
 * Tests the list screen under Robolectric: the search timeout, adding hosts, the password dialog
 * before connecting, row lookup, connectivity changes, billing answers, response codes, purchase
 * signatures and navigation by result codes. Most tests start from startList, which registers the
 * billing service and waits out the search. Assertions read nativeClient.record, the calls the
 * client received in order, such as "AddServer pc1". Dialogs are answered by typing into the
 * newest AlertDialog's EditText and clicking one of its buttons.
 */
package com.tallelio.remotedesktop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {

  /**
   * Billing must be registered before setup(), because onCreate binds the billing intent. idleFor
   * then runs the three-second search timeout.
   */
  static RemoteDesktopActivity startList() {
    Start.provideBillingService();
    RemoteDesktopActivity a = Robolectric.buildActivity(RemoteDesktopActivity.class).setup().get();
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    return a;
  }

  /** Answers a text dialog as a user would: types the text and presses OK or Cancel. */
  static void answerDialog(String text, int button) {
    // Takes the newest dialog, so it must have been shown just before. The text is set before the
    // click so the OK listener can read it.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(dialog).getView()).setText(text);
    dialog.getButton(button).performClick();
    // Idles so that anything the click posted runs before the test checks.
    shadowOf(getMainLooper()).idle();
  }

  static void addServer(RemoteDesktopActivity a, String host) {
    // The add entry is showing by now, because startList waited out the search.
    a.pressToAddText.performClick();
    answerDialog(host, DialogInterface.BUTTON_POSITIVE);
  }

  private static int iconOf(View row) {
    // Index 0 is the left drawable that showServerList sets, and its resource id tells a locked
    // icon from a plain one.
    return shadowOf(((TextView) row).getCompoundDrawables()[0]).getCreatedFromResId();
  }

  @Test
  public void searchesThenOffersToAdd() {
    Start.provideBillingService();
    RemoteDesktopActivity a = Robolectric.buildActivity(RemoteDesktopActivity.class).setup().get();
    // Checked before any idling, while the delayed task has not yet run.
    assertEquals(View.VISIBLE, a.searchView.getVisibility());
    assertEquals(View.GONE, a.pressToAddText.getVisibility());
    // Exactly three seconds reaches the task posted with a 3000 ms delay.
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(View.GONE, a.searchView.getVisibility());
    assertEquals(View.VISIBLE, a.pressToAddText.getVisibility());
  }

  @Test
  public void addsServerByHostName() {
    RemoteDesktopActivity a = startList();
    a.pressToAddText.performClick();
    // Cancel must add nothing, so no row appears.
    answerDialog("ignored", DialogInterface.BUTTON_NEGATIVE);
    assertEquals(0, a.tableLayout.getChildCount());

    addServer(a, "pc1");
    // Only the search from onCreate and the add were recorded, in that order.
    assertEquals(Arrays.asList("FindServers", "AddServer pc1"), a.nativeClient.record);
    View row = a.tableLayout.getChildAt(0);
    // The first row's id is its index 0.
    assertEquals(0, row.getId());
    assertEquals("pc1", ((TextView) row).getText().toString());
    // A newly added host is expected to be locked.
    assertEquals(DrawableIds.server_locked, iconOf(row));
    assertEquals(View.VISIBLE, a.pressToAddText.getVisibility());
  }

  @Test
  public void passwordThenConnect() {
    RemoteDesktopActivity a = startList();
    addServer(a, "pc1");
    // Clicking a locked row opens the password dialog instead of connecting.
    a.tableLayout.getChildAt(0).performClick();
    assertEquals(a.getString(StringIds.set_password),
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    // Cancelling sets no password: the row stays locked and no activity starts.
    answerDialog("secret", DialogInterface.BUTTON_NEGATIVE);
    assertEquals(DrawableIds.server_locked, iconOf(a.tableLayout.getChildAt(0)));
    assertNull(shadowOf(a).getNextStartedActivity());

    a.tableLayout.getChildAt(0).performClick();
    // OK hands the text to the client, and the rebuilt row shows the plain icon.
    answerDialog("secret", DialogInterface.BUTTON_POSITIVE);
    assertTrue(a.nativeClient.record.contains("SetPw pc1"));
    assertEquals(DrawableIds.server, iconOf(a.tableLayout.getChildAt(0)));

    // An unlocked row connects at once, starting the player with the host's name and recording the
    // Connect call.
    a.tableLayout.getChildAt(0).performClick();
    Intent started = shadowOf(a).getNextStartedActivity();
    assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("pc1", started.getStringExtra("name"));
    assertTrue(a.nativeClient.record.contains("Connect pc1"));
  }

  @Test
  public void itemClickChecksIndexAndType() {
    RemoteDesktopActivity a = startList();
    addServer(a, "pc1");
    // Clears remembered dialogs, so the later null check sees only dialogs shown from here on.
    ShadowAlertDialog.reset();
    // An id of 1 points past the one-row list, so the click must be ignored without a dialog or an
    // exception.
    View pastTheEnd = new View(a);
    pastTheEnd.setId(1);
    new ItemClickListener(a).onClick(pastTheEnd);
    // With askForPassword off, even the locked row connects without a dialog.
    a.askForPassword = false;
    a.tableLayout.getChildAt(0).performClick();
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    // Exactly one activity starts, the one for the row click; the out-of-range id starts none.
    assertEquals("pc1", shadowOf(a).getNextStartedActivity().getStringExtra("name"));
    assertNull(shadowOf(a).getNextStartedActivity());
  }

  @Test
  public void updateViewModes() {
    RemoteDesktopActivity a = startList();
    // With no servers, mode 0 shows the search view again and hides the error view.
    new UpdateViewRunnable(a, 0).run();
    assertEquals(View.VISIBLE, a.searchView.getVisibility());
    assertEquals(View.GONE, a.errorView.getVisibility());
    // Mode 1 ends the search and offers the add entry.
    new UpdateViewRunnable(a, 1).run();
    assertEquals(View.GONE, a.searchView.getVisibility());
    assertEquals(View.VISIBLE, a.pressToAddText.getVisibility());
    // With one server known to the client, mode 0 now ends the search and builds one row.
    a.nativeClient.AddServer("pc1");
    new UpdateViewRunnable(a, 0).run();
    assertEquals(View.GONE, a.searchView.getVisibility());
    assertEquals(1, a.tableLayout.getChildCount());
  }

  @Test
  public void reconnectsWhenNetworkComesBack() {
    RemoteDesktopActivity a = startList();
    ConnectivityManager cm = a.getSystemService(ConnectivityManager.class);
    // A broadcast while the network is down must not reset the client.
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
        NetworkInfo.State.DISCONNECTED));
    a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(getMainLooper()).idle();
    assertFalse(a.nativeClient.record.contains("Reset"));

    // Once connected, the stored address must equal getLocalAddress, and Reconnect is expected
    // only for a non-zero address.
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
        NetworkInfo.State.CONNECTED));
    a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(getMainLooper()).idle();
    int address = RemoteDesktopActivity.getLocalAddress();
    assertEquals(address, a.localAddress);
    assertEquals(address != 0, a.nativeClient.record.contains("Reconnect " + address));
  }

  /** A billing service of the test's own, answering with the given support and bundle. */
  static IInAppBillingService.Stub billing(final int supported, final Bundle owned) {
    // supported answers isBillingSupported and owned answers getPurchases, so each case chooses
    // where the purchase check stops.
    return new IInAppBillingService.Stub() {
      @Override
      public int isBillingSupported(int apiVersion, String packageName, String type) {
        return supported;
      }

      @Override
      public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
        return owned;
      }
    };
  }

  /**
   * Builds a getPurchases answer with the given response code and one "{}" entry in each named
   * list. Lists that are not named are left out of the bundle.
   */
  static Bundle owned(int response, String... lists) {
    Bundle b = new Bundle();
    b.putInt("RESPONSE_CODE", response);
    for (String list : lists) {
      b.putStringArrayList(list, new ArrayList<String>(Arrays.asList("{}")));
    }
    return b;
  }

  /**
   * The three list keys of a purchases answer; a case that leaves one out gives an incomplete
   * answer.
   */
  static final String[] LISTS = {"INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST",
      "INAPP_DATA_SIGNATURE_LIST"};

  @Test
  public void proStateFollowsBilling() {
    RemoteDesktopActivity a = startList();
    // With the registered service, the first screen keeps the upgrade button and marks billing
    // available.
    assertEquals(View.VISIBLE, a.upgradeButton.getVisibility());
    assertTrue(a.billingAvailable);
    a.unlockPro();
    assertEquals(View.GONE, a.upgradeButton.getVisibility());

    // Each of these must be refused: a non-zero support answer, a purchases answer with code 6,
    // and an answer with code 0 that lacks the item list.
    IInAppBillingService.Stub[] refused = {billing(3, null), billing(0, owned(6)),
        billing(0, owned(0, LISTS[1], LISTS[2]))};
    for (IInAppBillingService.Stub service : refused) {
      RemoteDesktopActivity b = startList();
      // Both values are reset first, so the assertions show that the connection changed neither.
      b.upgradeButton.setVisibility(View.GONE);
      b.billingAvailable = false;
      // The connection is driven by hand, with a null component name.
      new BillingServiceConnection(b).onServiceConnected(null, service);
      assertEquals(View.GONE, b.upgradeButton.getVisibility());
      assertFalse(b.billingAvailable);
    }
  }

  @Test
  public void responseCodeForms() {
    // An empty bundle reads as 0.
    Bundle b = new Bundle();
    assertEquals(0, RemoteDesktopActivity.getResponseCode(b));
    b.putInt("RESPONSE_CODE", 5);
    assertEquals(5, RemoteDesktopActivity.getResponseCode(b));
    // putLong replaces the int under the same key, and the long still reads through Number.
    b.putLong("RESPONSE_CODE", 7L);
    assertEquals(7, RemoteDesktopActivity.getResponseCode(b));
  }

  @Test
  public void signatureVerifiesOnlyUntouchedData() throws Exception {
    // A fresh 1024-bit RSA pair signs the JSON text with SHA1withRSA, and key and signature are
    // base-64 encoded in the form a purchase check receives.
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(1024);
    KeyPair pair = generator.generateKeyPair();
    Signature signer = Signature.getInstance("SHA1withRSA");
    signer.initSign(pair.getPrivate());
    signer.update("{\"productId\":\"pro\"}".getBytes());
    String key = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
    String signature = Base64.getEncoder().encodeToString(signer.sign());

    assertTrue(SignatureVerifier.verifyPurchase(key, "{\"productId\":\"pro\"}", signature));
    // Changed data and a replaced signature must both make verification fail.
    assertFalse(SignatureVerifier.verifyPurchase(key, "{\"productId\":\"pro2\"}", signature));
    assertFalse(SignatureVerifier.verifyPurchase(key, "{\"productId\":\"pro\"}", "A"));
    assertFalse(SignatureVerifier.verifyPurchase("", "{\"productId\":\"pro\"}", signature));
    // Unlike the other bad inputs, this key must throw rather than return false.
    try {
      SignatureVerifier.verifyPurchase("A", "{}", signature);
      throw new AssertionError("a key that is not base 64 must not parse");
    } catch (IllegalArgumentException expected) {
      // Base64Decoder's VerificationException, turned into IllegalArgumentException.
    }
  }

  /**
   * Pops the next launch made for a result, so each call checks one launch, in order.
   */
  private static void assertOpened(RemoteDesktopActivity a, Class<?> screen, int requestCode) {
    ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
    assertEquals(screen.getName(), next.intent.getComponent().getClassName());
    assertEquals(requestCode, next.requestCode);
  }

  @Test
  public void navigatesByRequestAndResultCodes() {
    RemoteDesktopActivity a = startList();
    // The buttons open settings with request 2, help with 4 and PRO with 3.
    a.findViewById(ViewIds.buttonSettings).performClick();
    assertOpened(a, PreferencesActivity.class, 2);
    a.findViewById(ViewIds.buttonHelp).performClick();
    assertOpened(a, HelpActivity.class, 4);
    a.upgradeButton.performClick();
    assertOpened(a, ProActivity.class, 3);
    // The result code alone picks the next screen; the request code plays no part.
    a.onActivityResult(4, 2, null);
    assertOpened(a, PreferencesActivity.class, 2);
    a.onActivityResult(2, 3, null);
    assertOpened(a, ProActivity.class, 3);
    a.onActivityResult(3, 4, null);
    assertOpened(a, HelpActivity.class, 4);
    // RESULT_OK and RESULT_CANCELED match no case, so nothing more opens.
    a.onActivityResult(3, Activity.RESULT_OK, null);
    a.onActivityResult(3, Activity.RESULT_CANCELED, null);
    assertNull(shadowOf(a).getNextStartedActivityForResult());
  }
}
