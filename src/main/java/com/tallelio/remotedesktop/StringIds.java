/*
 * Re-exposes string resource ids from R under the same names, so code can reach them through this
 * class. Each field only copies its R.string id. Removing or renaming a listed string resource
 * therefore stops this class from compiling.
 */
package com.tallelio.remotedesktop;

public final class StringIds {

  /**
   * App strings; names such as pid and pkey are used as they stand, and their text lives in the
   * string resources, not here.
   */
  public static final int pid = R.string.pid;
  public static final int app_name = R.string.app_name;
  public static final int pkey = R.string.pkey;
  public static final int exit = R.string.exit;
  public static final int pref_vr = R.string.pref_vr;
  public static final int new_connection = R.string.new_connection;
  public static final int press_to_add = R.string.press_to_add;
  public static final int pro_perf = R.string.pro_perf;
  public static final int pref_gname = R.string.pref_gname;
  public static final int pref_google_account = R.string.pref_google_account;

  /**
   * Further app strings; the order of fields has no effect, since each one is independent of the
   * others.
   */
  public static final int help = R.string.help;
  public static final int opacity_unavail = R.string.opacity_unavail;
  public static final int opacity = R.string.opacity;
  public static final int remove = R.string.remove;
  public static final int settings = R.string.settings;
  public static final int upgrade = R.string.upgrade;
  public static final int password = R.string.password;
  public static final int pref_glogin = R.string.pref_glogin;

  /**
   * The list, size, opacity and connect-related ids sit beside their "unavail" variants, each a
   * separate resource.
   */
  public static final int list = R.string.list;
  public static final int size = R.string.size;
  public static final int size_unavail = R.string.size_unavail;
  public static final int connect = R.string.connect;
  public static final int accept = R.string.accept;
  public static final int decline = R.string.decline;
  public static final int looking_for_servers = R.string.looking_for_servers;
  public static final int set_password = R.string.set_password;
  public static final int edit_mode = R.string.edit_mode;
  public static final int flurryId = R.string.flurryId;
  public static final int buy = R.string.buy;
  public static final int pref_moga = R.string.pref_moga;

  /**
   * From here on, most ids carry Google Play services style prefixes (wallet_, common_, auth_,
   * cast_) alongside a few app strings.
   */
  public static final int wallet_buy_button_place_holder =
          R.string.wallet_buy_button_place_holder;

  public static final int common_google_play_services_unknown_issue =
          R.string.common_google_play_services_unknown_issue;

  public static final int common_google_play_services_enable_button =
          R.string.common_google_play_services_enable_button;


  public static final int version = R.string.version;

  public static final int auth_google_play_services_client_google_display_name =
          R.string.auth_google_play_services_client_google_display_name;

  public static final int common_google_play_services_notification_needs_update_title =
          R.string.common_google_play_services_notification_needs_update_title;

  public static final int common_android_wear_update_text =
          R.string.common_android_wear_update_text;

  public static final int common_google_play_services_install_title =
          R.string.common_google_play_services_install_title;

  /**
   * App strings placed among the library ones; they behave like every other entry.
   */
  public static final int pref_dist = R.string.pref_dist;
  public static final int desc_mode = R.string.desc_mode;

  public static final int common_signin_button_text = R.string.common_signin_button_text;
  public static final int common_signin_button_text_long =
          R.string.common_signin_button_text_long;

  public static final int common_google_play_services_invalid_account_title =
          R.string.common_google_play_services_invalid_account_title;

  public static final int common_google_play_services_invalid_account_text =
          R.string.common_google_play_services_invalid_account_text;


  public static final int common_google_play_services_network_error_title =
          R.string.common_google_play_services_network_error_title;

  public static final int common_google_play_services_network_error_text =
          R.string.common_google_play_services_network_error_text;

  public static final int auth_google_play_services_client_facebook_display_name =
          R.string.auth_google_play_services_client_facebook_display_name;

  public static final int cast_notification_connected_message =
          R.string.cast_notification_connected_message;

  public static final int cast_notification_connecting_message =
          R.string.cast_notification_connecting_message;

  public static final int cast_notification_disconnect =
          R.string.cast_notification_disconnect;

  public static final int common_android_wear_notification_needs_update_text =
          R.string.common_android_wear_notification_needs_update_text;

  public static final int common_android_wear_update_title =
          R.string.common_android_wear_update_title;

  public static final int common_google_play_services_api_unavailable_text =
          R.string.common_google_play_services_api_unavailable_text;

  public static final int common_google_play_services_enable_text =
          R.string.common_google_play_services_enable_text;

  public static final int common_google_play_services_enable_title =
          R.string.common_google_play_services_enable_title;

  public static final int common_google_play_services_error_notification_requested_by_msg =
          R.string.common_google_play_services_error_notification_requested_by_msg;

  public static final int common_google_play_services_install_button =
          R.string.common_google_play_services_install_button;

  public static final int common_google_play_services_install_text_phone =
          R.string.common_google_play_services_install_text_phone;

  public static final int common_google_play_services_install_text_tablet =
          R.string.common_google_play_services_install_text_tablet;

  public static final int common_google_play_services_needs_enabling_title =
          R.string.common_google_play_services_needs_enabling_title;

  public static final int common_google_play_services_notification_ticker =
          R.string.common_google_play_services_notification_ticker;

  public static final int common_google_play_services_sign_in_failed_text =
          R.string.common_google_play_services_sign_in_failed_text;

  public static final int common_google_play_services_sign_in_failed_title =
          R.string.common_google_play_services_sign_in_failed_title;

  public static final int common_google_play_services_unsupported_text =
          R.string.common_google_play_services_unsupported_text;

  public static final int common_google_play_services_unsupported_title =
          R.string.common_google_play_services_unsupported_title;

  public static final int common_google_play_services_update_button =
          R.string.common_google_play_services_update_button;

  public static final int common_google_play_services_update_text =
          R.string.common_google_play_services_update_text;

  public static final int common_google_play_services_update_title =
          R.string.common_google_play_services_update_title;

  public static final int common_google_play_services_updating_text =
          R.string.common_google_play_services_updating_text;

  public static final int common_google_play_services_updating_title =
          R.string.common_google_play_services_updating_title;

  /**
   * The last group again mixes library-style names with app strings such as desc_keyboard.
   */
  public static final int common_open_on_phone = R.string.common_open_on_phone;
  public static final int create_calendar_message = R.string.create_calendar_message;
  public static final int create_calendar_title = R.string.create_calendar_title;
  public static final int desc_keyboard = R.string.desc_keyboard;
  public static final int store_picture_message = R.string.store_picture_message;
  public static final int store_picture_title = R.string.store_picture_title;

}
