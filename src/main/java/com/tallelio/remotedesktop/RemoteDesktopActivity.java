/*
 * Runs the list screen. onCreate starts a server search through NativeClient, registers for
 * connectivity changes and binds the store billing service, and onDestroy undoes the last two.
 * refreshServerList copies servers from the native client, and showServerList draws them as rows
 * whose view id is the entry's index, which ItemClickListener and connectTo use to find it. The
 * add and password dialogs hand their EditText to listener classes that read it on OK. The other
 * screens return here with result codes that reopen the chosen screen.
 */
package com.tallelio.remotedesktop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The list screen: the servers found or added, and the way to the other screens.
 */
public final class RemoteDesktopActivity extends Activity {

  /**
   * Built with this activity, unlike the clients of the settings and player screens, which get
   * null.
   */
  final NativeClient nativeClient = new NativeClient(this);
  /**
   * Row view ids index this list, so after it changes the rows must be rebuilt before the next
   * click.
   */
  final ArrayList<ServerEntry> servers = new ArrayList<ServerEntry>();
  final NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver(this);
  final BillingServiceConnection billingConnection = new BillingServiceConnection(this);
  IInAppBillingService billingService;
  /**
   * When false, a row click connects without the password dialog, even for a locked server, as
   * ListScreenTest shows.
   */
  boolean askForPassword = true;
  /**
   * Only onProNotOwned sets it, and only to true.
   */
  boolean billingAvailable;
  boolean proUnlocked;
  /**
   * This class never assigns it. ListScreenTest expects it to equal getLocalAddress() once the
   * network is connected again.
   */
  int localAddress;
  View searchView;
  View errorView;
  View pressToAddText;
  View upgradeButton;
  TableLayout tableLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.main);
    searchView = findViewById(ViewIds.search_view);
    errorView = findViewById(ViewIds.error_view);
    tableLayout = (TableLayout) findViewById(ViewIds.tableLayout);
    pressToAddText = findViewById(ViewIds.pressToAddText);
    pressToAddText.setOnClickListener(new PressToAddClickListener(this));
    upgradeButton = findViewById(ViewIds.upgradeButton);
    upgradeButton.setOnClickListener(new UpgradeClickListener(this));
    findViewById(ViewIds.buttonSettings).setOnClickListener(new SettingsClickListener(this));
    findViewById(ViewIds.buttonHelp).setOnClickListener(new HelpClickListener(this));

    // Registered before the search starts. It must be unregistered in onDestroy, or the activity
    // leaks the receiver.
    registerReceiver(networkChangeReceiver,
        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    // Binds with auto-create. The matching unbindService call is in onDestroy.
    bindService(billingIntent(), billingConnection, Context.BIND_AUTO_CREATE);

    nativeClient.FindServers();
    // Searching ends after three seconds; with no server by then the "press to add" entry shows.
    searchView.postDelayed(new EmptyListRunnable(this), 3000);
  }

  @Override
  protected void onDestroy() {
    // Teardown mirrors onCreate: the receiver and the binding are released before the superclass
    // call.
    unregisterReceiver(networkChangeReceiver);
    unbindService(billingConnection);
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The other screens finish with the code of the screen to open next.
    if (resultCode == 2) {
      // A null view reuses the button listeners to open the next screen. UpgradeClickListener
      // never reads its view, and ListScreenTest shows the other two accept null as well.
      new SettingsClickListener(this).onClick(null);
    } else if (resultCode == 3) {
      new UpgradeClickListener(this).onClick(null);
    } else if (resultCode == 4) {
      new HelpClickListener(this).onClick(null);
    }
  }

  /**
   * Clears and then copies, so servers holds only what the native client reports now, indexed from
   * 0.
   */
  void refreshServerList() {
    servers.clear();
    servers.addAll(nativeClient.GetServers());
  }

  /**
   * Rebuilds every row from servers. For example, two servers give rows with ids 0 and 1, each
   * with its name at text size 20 and an icon on the left.
   */
  void showServerList() {
    tableLayout.removeAllViews();
    ItemClickListener listener = new ItemClickListener(this);
    for (int i = 0; i < servers.size(); i++) {
      ServerEntry e = servers.get(i);
      TextView row = new TextView(this);
      row.setId(i);
      row.setText(e.name);
      row.setTextSize(20);
      row.setGravity(Gravity.CENTER_VERTICAL);
      row.setPadding(8, 8, 8, 8);
      row.setCompoundDrawablePadding(8);
      // Type 2 gets the locked icon and any other type the plain one. In ListScreenTest an added
      // host starts locked and shows the plain icon once its password is set.
      row.setCompoundDrawablesWithIntrinsicBounds(
          e.type == 2 ? DrawableIds.server_locked : DrawableIds.server, 0, 0, 0);
      row.setOnClickListener(listener);
      tableLayout.addView(row);
    }
    // Only a non-empty list ends the search view. With no servers, it stays as it was until the
    // delayed task from onCreate runs.
    if (!servers.isEmpty()) {
      searchView.setVisibility(View.GONE);
      pressToAddText.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Clears the rows and offers the add entry in place of the search view.
   */
  void showEmptyList() {
    tableLayout.removeAllViews();
    searchView.setVisibility(View.GONE);
    pressToAddText.setVisibility(View.VISIBLE);
  }

  /**
   * Takes URI-style text input for the host name. The OK listener keeps the EditText and reads it
   * when pressed.
   */
  void showAddServerDialog() {
    EditText input = new EditText(this);
    input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
    showInputDialog(StringIds.new_connection, input, new AddServerOkListener(this, input));
  }

  /**
   * key names the server whose password is set, and it is passed unchanged to the OK listener
   * together with the EditText.
   */
  void showPasswordDialog(byte[] key) {
    EditText input = new EditText(this);
    input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    showInputDialog(StringIds.set_password, input, new PasswordDialogOkListener(this, key, input));
  }

  /**
   * Both dialogs share this builder: Cancel always goes to DialogCancelListener, and only the OK
   * listener differs.
   */
  private void showInputDialog(int title, EditText input, DialogInterface.OnClickListener ok) {
    new AlertDialog.Builder(this)
        .setTitle(title)
        .setView(input)
        .setPositiveButton(android.R.string.ok, ok)
        .setNegativeButton(android.R.string.cancel, new DialogCancelListener(this))
        .show();
  }

  /**
   * i is a row id from showServerList, so it must be below servers.size(), or get throws
   * IndexOutOfBoundsException. The client connects before the player starts, and the player uses
   * the "name" extra to choose its gamepad layout from buttons.xml.
   */
  void connectTo(int i) {
    ServerEntry e = servers.get(i);
    nativeClient.Connect(e.key);
    Intent intent = new Intent(this, VideoPlayerActivity.class);
    intent.putExtra("name", e.name);
    startActivity(intent);
  }

  void resetConnection() {
    nativeClient.Reset();
  }

  void reconnect(int address) {
    nativeClient.Reconnect(address);
  }

  /**
   * Sets billingAvailable to true, and nothing in this class clears it.
   */
  void onProNotOwned() {
    billingAvailable = true;
  }

  /**
   * Hides the upgrade button. proUnlocked then stays true for this activity's lifetime.
   */
  void unlockPro() {
    proUnlocked = true;
    upgradeButton.setVisibility(View.GONE);
  }

  /** This device's first IPv4 address that is not loopback, as an int; 0 when there is none. */
  static int getLocalAddress() {
    try {
      // Interfaces and addresses are taken in the order the platform lists them, so the first
      // match wins.
      for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
        for (InetAddress address : Collections.list(ni.getInetAddresses())) {
          if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
            // ByteBuffer reads big-endian by default, so bytes 10, 0, 0, 2 become 0x0A000002. A
            // first byte of 128 or more gives a negative int.
            return ByteBuffer.wrap(address.getAddress()).getInt();
          }
        }
      }
    } catch (SocketException e) {
      // No interfaces to read: no address.
    }
    // 0 stands for "no address". ListScreenTest expects Reconnect only for a non-zero address.
    return 0;
  }

  /** The intent that binds the store's billing service. */
  static Intent billingIntent() {
    // Setting the package limits the bind to the store's own service; Android requires this for
    // bindService with an action intent.
    return new Intent("com.android.vending.billing.InAppBillingService.BIND")
        .setPackage("com.android.vending");
  }

  /** The billing response code of a bundle: absent means 0 (OK). */
  static int getResponseCode(Bundle b) {
    // Reads the raw value, so any Number works: an int 5 gives 5 and a long 7 gives 7. A value of
    // another type throws ClassCastException.
    Object o = b.get("RESPONSE_CODE");
    return o == null ? 0 : ((Number) o).intValue();
  }

  static String getPublicKey(Context context) {
    // Returns the key text as stored in resources, still base-64 encoded.
    return context.getString(StringIds.pkey);
  }
}
