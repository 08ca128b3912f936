/*
 * Re-exposes the preferences XML resource id from R.xml.
 */
package com.tallelio.remotedesktop;

public final class XmlIds {

  public static final int preferences = R.xml.preferences;
}
