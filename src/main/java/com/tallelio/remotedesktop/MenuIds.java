/*
 * Re-exposes the context menu resource id from R.menu.
 */
package com.tallelio.remotedesktop;

public final class MenuIds {

  public static final int context_menu = R.menu.context_menu;
}
