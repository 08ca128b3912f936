/*
 * Holds integer identifiers for drawable image resources, one named constant each, for other code
 * to pass wherever a drawable id is expected. The fields are static final ints set from literals,
 * so they are compile-time constants. Other classes copy the numbers into their own compiled code
 * and must be rebuilt when a value here changes. Because they are constants, they can also serve
 * as switch case labels.
 */
package com.tallelio.remotedesktop;

// Drawable resource identifiers.
public final class DrawableIds {

    /**
     * Values rise strictly with the names' alphabetical order, from this lowest value to the last
     * field's. Every constant is therefore distinct, and a new name placed mid-list would not fit
     * the sequence without renumbering the ones after it.
     */
    public static final int alt = 2130837504;
    public static final int alt_pressed = 2130837505;
    /**
     * The numbering skips one value between alt_pressed and border, so the ids are not contiguous.
     * Code must not count or index drawables by subtracting the first id from another.
     */
    public static final int border = 2130837507;
    public static final int button = 2130837508;
    public static final int buttona = 2130837509;
    public static final int buttonapressed = 2130837510;
    public static final int buttonb = 2130837511;
    /**
     * buttonback and buttonbackpressed sit one apart only because sorting puts them side by side.
     * buttonb (2130837511) and buttonbpressed (2130837515) are four apart, with buttonback,
     * buttonbackpressed and buttonbg between them, so a pressed id can never be derived by adding
     * one to its base id.
     */
    public static final int buttonback = 2130837512;
    public static final int buttonbackpressed = 2130837513;
    public static final int buttonbg = 2130837514;
    public static final int buttonbpressed = 2130837515;
    public static final int buttondpad = 2130837516;
    public static final int buttondpadback = 2130837517;
    public static final int buttondpadfront = 2130837518;
    public static final int buttonjoystick = 2130837519;
    public static final int buttonjoystick2 = 2130837520;
    public static final int buttonl3 = 2130837521;
    public static final int buttonlb = 2130837522;
    public static final int buttonlbpressed = 2130837523;
    public static final int buttonlt = 2130837524;
    public static final int buttonltpressed = 2130837525;
    public static final int buttonr3 = 2130837526;
    public static final int buttonrb = 2130837527;
    public static final int buttonrbpressed = 2130837528;
    public static final int buttonrt = 2130837529;
    public static final int buttonrtpressed = 2130837530;
    public static final int buttonstart = 2130837531;
    public static final int buttonstartpressed = 2130837532;
    public static final int buttonx = 2130837533;
    public static final int buttonxpressed = 2130837534;
    public static final int buttony = 2130837535;
    public static final int buttonypressed = 2130837536;
    /**
     * The numbered suffixes 0, 1 and 2 sort ahead of connecting and on, which is why these five
     * values run in that order.
     */
    public static final int cast_ic_notification_0 = 2130837537;
    public static final int cast_ic_notification_1 = 2130837538;
    public static final int cast_ic_notification_2 = 2130837539;
    public static final int cast_ic_notification_connecting = 2130837540;
    public static final int cast_ic_notification_on = 2130837541;
    public static final int common_full_open_on_phone = 2130837542;
    public static final int common_ic_googleplayservices = 2130837543;
    public static final int common_signin_btn_icon_dark = 2130837544;
    public static final int common_signin_btn_icon_disabled_dark = 2130837545;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837546;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837547;
    public static final int common_signin_btn_icon_disabled_light = 2130837548;
    public static final int common_signin_btn_icon_focus_dark = 2130837549;
    public static final int common_signin_btn_icon_focus_light = 2130837550;
    public static final int common_signin_btn_icon_light = 2130837551;
    public static final int common_signin_btn_icon_normal_dark = 2130837552;
    public static final int common_signin_btn_icon_normal_light = 2130837553;
    public static final int common_signin_btn_icon_pressed_dark = 2130837554;
    public static final int common_signin_btn_icon_pressed_light = 2130837555;
    public static final int common_signin_btn_text_dark = 2130837556;
    public static final int common_signin_btn_text_disabled_dark = 2130837557;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837558;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837559;
    public static final int common_signin_btn_text_disabled_light = 2130837560;
    public static final int common_signin_btn_text_focus_dark = 2130837561;
    public static final int common_signin_btn_text_focus_light = 2130837562;
    public static final int common_signin_btn_text_light = 2130837563;
    public static final int common_signin_btn_text_normal_dark = 2130837564;
    public static final int common_signin_btn_text_normal_light = 2130837565;
    public static final int common_signin_btn_text_pressed_dark = 2130837566;
    public static final int common_signin_btn_text_pressed_light = 2130837567;
    /**
     * From ctrl onward, each name with a _pressed suffix is exactly one above its base name, for
     * example ctrl 2130837568 and ctrl_pressed 2130837569. This holds only by the sorting, as the
     * buttonb pair earlier shows.
     */
    public static final int ctrl = 2130837568;
    public static final int ctrl_pressed = 2130837569;
    public static final int down = 2130837570;
    public static final int down_pressed = 2130837571;
    public static final int esc = 2130837572;
    public static final int esc_pressed = 2130837573;
    /**
     * googlebig follows google because a shorter name that is a prefix of a longer one sorts
     * first. The same rule orders buttonjoystick before buttonjoystick2.
     */
    public static final int google = 2130837574;
    public static final int googlebig = 2130837575;
    public static final int ic_launcher = 2130837576;
    public static final int ic_plusone_medium_off_client = 2130837577;
    public static final int ic_plusone_small_off_client = 2130837578;
    public static final int ic_plusone_standard_off_client = 2130837579;
    public static final int ic_plusone_tall_off_client = 2130837580;
    public static final int joystick_background = 2130837581;
    public static final int joystick_thumb = 2130837582;
    public static final int keyboard_hide = 2130837583;
    public static final int keyboard_show = 2130837584;
    public static final int left = 2130837585;
    public static final int left_pressed = 2130837586;
    public static final int menubg = 2130837587;
    public static final int mode_mouse = 2130837588;
    public static final int mode_pan = 2130837589;
    public static final int music = 2130837590;
    public static final int powered_by_google_dark = 2130837591;
    public static final int powered_by_google_light = 2130837592;
    public static final int right = 2130837593;
    public static final int right_pressed = 2130837594;
    public static final int server = 2130837595;
    public static final int server_locked = 2130837596;
    public static final int tab = 2130837597;
    public static final int tab_pressed = 2130837598;
    public static final int up = 2130837599;
    public static final int up_pressed = 2130837600;
    public static final int win = 2130837601;
    public static final int win_pressed = 2130837602;
    public static final int zoom_in = 2130837603;
    public static final int zoom_in_pressed = 2130837604;
    public static final int zoom_out = 2130837605;
    public static final int zoom_out_pressed = 2130837606;
    public static final int zoom_win = 2130837607;
    /**
     * This is the highest value in the list. With the single gap after alt_pressed, the span from
     * 2130837504 to 2130837608 holds 104 constants.
     */
    public static final int zoom_win_pressed = 2130837608;
}
