/*
 * Stand-in for the native streaming client library, which is not to be had here. It keeps the
 * servers added by host name (password-protected until a password is set for the entry's key),
 * hands them to the list screen and posts an update of the list, and records and logs every call
 * it is sent. It finds no servers on the network, streams no video and signs in to no account.
 */
package com.tallelio.remotedesktop;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

class NativeClient {

  /** Each call this client was sent, oldest first, such as "SendKeyEvent 3 27". */
  final ArrayList<String> record = new ArrayList<String>();
  private final ArrayList<ServerEntry> servers = new ArrayList<ServerEntry>();
  private final RemoteDesktopActivity listScreen;

  /** listScreen gets the server list; null where no list is shown. */
  NativeClient(RemoteDesktopActivity listScreen) {
    this.listScreen = listScreen;
  }

  void FindServers() {
    log("FindServers");
    postUpdate(0);
  }

  ArrayList<ServerEntry> GetServers() {
    return new ArrayList<ServerEntry>(servers);
  }

  void AddServer(String host) {
    log("AddServer " + host);
    ServerEntry e = new ServerEntry(listScreen);
    e.index = servers.size();
    e.name = host;
    e.host = host;
    e.label = host;
    e.type = 2;
    e.enabled = true;
    e.key = host.getBytes();
    servers.add(e);
    postUpdate(1);
  }

  void SetPw(byte[] key, String password) {
    log("SetPw " + new String(key));
    for (ServerEntry e : servers) {
      if (Arrays.equals(e.key, key)) {
        e.secret = password.getBytes();
        e.type = 0;
      }
    }
    postUpdate(1);
  }

  void Connect(byte[] key) {
    log("Connect " + new String(key));
  }

  void Reset() {
    log("Reset");
  }

  void Reconnect(int localAddress) {
    log("Reconnect " + localAddress);
  }

  void SendEvent(long time, int type, int value) {
    log("SendEvent " + type + " " + value);
  }

  void SendKeyEvent(long time, int type, int value) {
    log("SendKeyEvent " + type + " " + value);
  }

  /** 4: logged out. */
  int GetGoogleStatus() {
    return 4;
  }

  private void log(String call) {
    record.add(call);
    Log.i("NativeClient", call);
  }

  private void postUpdate(int mode) {
    listScreen.runOnUiThread(new UpdateViewRunnable(listScreen, mode));
  }
}
