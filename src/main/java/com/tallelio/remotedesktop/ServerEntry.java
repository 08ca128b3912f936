/*
 * Holds one server's listing data; other classes in the package set and read its fields.
 */
package com.tallelio.remotedesktop;

public final class ServerEntry {

  final RemoteDesktopActivity activity;
  int index;
  String name;
  String host;
  int type;
  boolean enabled;
  String label;
  byte[] key;
  byte[] secret;

  public ServerEntry(RemoteDesktopActivity act) {
    activity = act;
  }
}
