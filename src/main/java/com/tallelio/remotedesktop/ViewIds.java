/*
 * Re-exposes view ids from R under the same names as constants. Each field only copies its R.id
 * value, so dropping an id from the layouts breaks compilation here.
 */
package com.tallelio.remotedesktop;

public final class ViewIds {

  /**
   * Edit mode overlay parts and the other overlays.
   */
  public static final int editModeOverlay = R.id.editModeOverlay;
  public static final int pressToAddText = R.id.pressToAddText;
  public static final int editModeOverlayBorder = R.id.editModeOverlayBorder;
  public static final int editModeOverlayText = R.id.editModeOverlayText;
  public static final int gameControlOverlay = R.id.gameControlOverlay;
  public static final int mainOverlay = R.id.mainOverlay;
  public static final int scrollView = R.id.scrollView;
  /**
   * Size and opacity seek bars, each paired with its text view.
   */
  public static final int sizeBar = R.id.sizeBar;
  public static final int sizeText = R.id.sizeText;
  public static final int opacityBar = R.id.opacityBar;
  public static final int opacityText = R.id.opacityText;
  public static final int tableLayout = R.id.tableLayout;

  /**
   * On-screen key, arrow and zoom buttons, plus the player surface.
   */
  public static final int escButton = R.id.escButton;
  public static final int tabButton = R.id.tabButton;
  public static final int winButton = R.id.winButton;
  public static final int ctrlButton = R.id.ctrlButton;
  public static final int altButton = R.id.altButton;
  public static final int leftButton = R.id.leftButton;
  public static final int rightButton = R.id.rightButton;
  public static final int upButton = R.id.upButton;
  public static final int downButton = R.id.downButton;
  public static final int zoomInButton = R.id.zoomInButton;
  public static final int zoomOutButton = R.id.zoomOutButton;
  public static final int zoomWinButton = R.id.zoomWinButton;
  public static final int player_surface = R.id.player_surface;

  /**
   * List screen status views, progress and video overlays, and context menu item ids.
   */
  public static final int error_view = R.id.error_view;
  public static final int search_view = R.id.search_view;
  public static final int progressBarOverlay = R.id.progressBarOverlay;
  public static final int videoOverlay = R.id.videoOverlay;
  public static final int connect = R.id.connect;
  public static final int remove = R.id.remove;
  public static final int set_password = R.id.set_password;
  public static final int upgradeButton = R.id.upgradeButton;

  /**
   * Generic text view ids.
   */
  public static final int textView1 = R.id.textView1;
  public static final int textView2 = R.id.textView2;
  public static final int textView3 = R.id.textView3;
  public static final int textView4 = R.id.textView4;
  public static final int textView5 = R.id.textView5;
  public static final int textView6 = R.id.textView6;

  /**
   * Menu bar, help content and the buttons of the button menu and player.
   */
  public static final int menuBar = R.id.menuBar;
  public static final int help_contents = R.id.help_contents;
  public static final int buttonList = R.id.buttonList;
  public static final int buttonSettings = R.id.buttonSettings;
  public static final int buttonHelp = R.id.buttonHelp;
  public static final int buttonBuy = R.id.buttonBuy;
  public static final int buttonRemove = R.id.buttonRemove;
  public static final int modeButton = R.id.modeButton;
  public static final int keyboardButton = R.id.keyboardButton;

  public static final int prefslinearLayout1 = R.id.prefslinearLayout1;

  /**
   * Ids under library-style names start here and continue to the end.
   */
  public static final int classic = R.id.classic;
  public static final int grayscale = R.id.grayscale;
  public static final int linearLayout1 = R.id.linearLayout1;
  public static final int monochrome = R.id.monochrome;
  public static final int progressBar1 = R.id.progressBar1;

  public static final int hybrid = R.id.hybrid;
  public static final int none = R.id.none;
  public static final int satellite = R.id.satellite;
  public static final int terrain = R.id.terrain;
  public static final int holo_dark = R.id.holo_dark;
  public static final int holo_light = R.id.holo_light;
  public static final int cast_notification_id = R.id.cast_notification_id;
  public static final int adjust_height = R.id.adjust_height;
  public static final int adjust_width = R.id.adjust_width;
  public static final int normal = R.id.normal;

  public static final int match_parent = R.id.match_parent;
  public static final int wrap_content = R.id.wrap_content;
  public static final int book_now = R.id.book_now;
  public static final int buy_now = R.id.buy_now;
  public static final int buy_with_google = R.id.buy_with_google;
  public static final int donate_with_google = R.id.donate_with_google;
  public static final int slide = R.id.slide;

  public static final int production = R.id.production;
  public static final int sandbox = R.id.sandbox;
  public static final int strict_sandbox = R.id.strict_sandbox;
  public static final int test = R.id.test;
  public static final int buyButton = R.id.buyButton;
  public static final int selectionDetails = R.id.selectionDetails;
}
