/*
 * Re-exposes the R.layout ids under the same names as constants of this class.
 */
package com.tallelio.remotedesktop;

public final class LayoutIds {

  public static final int help = R.layout.help;
  public static final int button_menu = R.layout.button_menu;
  public static final int main = R.layout.main;
  public static final int player = R.layout.player;
  public static final int pro = R.layout.pro;
  public static final int prefs = R.layout.prefs;

}
