/*
 * Robolectric tests of the player screen's controls, checked against the calls NativeClient
 * records. connect goes through the list screen: it adds pc1 and answers the password dialog that
 * the first click on its row opens. A second click starts the player, which is then built from
 * that intent. click returns only the calls one click added. The gamepad tests write buttons.xml
 * into the app's files folder before connecting, so the player reads that layout during setup.
 */
package com.tallelio.remotedesktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

  /** From the list screen: adds server pc1, sets its password and connects to it. */
  private static VideoPlayerActivity connect() {
    RemoteDesktopActivity list = ListScreenTest.startList();
    ListScreenTest.addServer(list, "pc1");
    // NativeClient adds servers with type 2 until SetPw, so this first click asks for a password
    // instead of connecting.
    list.tableLayout.getChildAt(0).performClick();
    ListScreenTest.answerDialog("pw", DialogInterface.BUTTON_POSITIVE);
    // SetPw has set the entry's type to 0, so this click starts the player.
    list.tableLayout.getChildAt(0).performClick();
    return Robolectric.buildActivity(VideoPlayerActivity.class,
        shadowOf(list).getNextStartedActivity()).setup().get();
  }

  /** Clicks a view and returns what the native client was sent for it. */
  private static List<String> click(VideoPlayerActivity p, int id) {
    int before = p.nativeClient.record.size();
    p.findViewById(id).performClick();
    // subList is a live view of record: compare it before record grows again, or using it throws
    // ConcurrentModificationException.
    return p.nativeClient.record.subList(before, p.nativeClient.record.size());
  }

  private static int image(ImageButton b) {
    // Robolectric's drawable shadow reports the resource the image was loaded from, so it can be
    // compared with DrawableIds.
    return shadowOf(b.getDrawable()).getCreatedFromResId();
  }

  @Test
  public void menuBarSendsKeys() {
    VideoPlayerActivity p = connect();
    int[] buttons = {ViewIds.escButton, ViewIds.tabButton, ViewIds.winButton, ViewIds.upButton,
        ViewIds.downButton, ViewIds.leftButton, ViewIds.rightButton};
    String[] sent = {"SendKeyEvent # 27", "SendKeyEvent # 9", "SendKeyEvent # 1878",
        "SendKeyEvent # 1874", "SendKeyEvent # 1875", "SendEvent # 1872", "SendEvent # 1873"};
    for (int i = 0; i < buttons.length; i++) {
      // Each key sends a press (type 3) and then a release (type 4) with one value, so escButton
      // gives "SendKeyEvent 3 27" then "SendKeyEvent 4 27"; left and right use SendEvent.
      assertEquals(Arrays.asList(sent[i].replace("#", "3"), sent[i].replace("#", "4")),
          click(p, buttons[i]));
    }
  }

  @Test
  public void altAndModeToggleBothWays() {
    VideoPlayerActivity p = connect();
    assertEquals(DrawableIds.mode_mouse, image(p.modeButton));
    // Alt latches: the first click sends only the press and shows alt_pressed, and the second
    // sends only the release.
    assertEquals(Arrays.asList("SendKeyEvent 3 1879"), click(p, ViewIds.altButton));
    assertEquals(DrawableIds.alt_pressed, image(p.altButton));
    assertEquals(Arrays.asList("SendKeyEvent 4 1879"), click(p, ViewIds.altButton));
    assertEquals(DrawableIds.alt, image(p.altButton));
    // Mode starts as mouse; each click flips it and sends event 2 with 0 for pan or 1 for mouse.
    assertEquals(Arrays.asList("SendEvent 2 0"), click(p, ViewIds.modeButton));
    assertEquals(DrawableIds.mode_pan, image(p.modeButton));
    assertFalse(p.mouseMode);
    assertEquals(Arrays.asList("SendEvent 2 1"), click(p, ViewIds.modeButton));
    assertEquals(DrawableIds.mode_mouse, image(p.modeButton));
  }

  @Test
  public void zoomButtons() {
    VideoPlayerActivity p = connect();
    p.surfaceChanged(null, 0, 640, 1000);
    // Zoom sends events 5, 7, 8 and 6 in that order; zoom out swaps the values zoom in sends with
    // 7 and 8.
    assertEquals(Arrays.asList("SendEvent 5 0", "SendEvent 7 58982400", "SendEvent 8 65470464",
        "SendEvent 6 0"), click(p, ViewIds.zoomInButton));
    assertEquals(Arrays.asList("SendEvent 5 0", "SendEvent 7 65470464", "SendEvent 8 58982400",
        "SendEvent 6 0"), click(p, ViewIds.zoomOutButton));
    List<String> pulse = Arrays.asList("SendEvent 5 0", "SendEvent 7 52428800",
        "SendEvent 8 52428800", "SendEvent 6 0");
    // Zoom-to-window sends the same four-event pulse twice, eight calls in all; at zoomLevel 32 it
    // sends only event 26.
    List<String> sent = click(p, ViewIds.zoomWinButton);
    assertEquals(pulse, sent.subList(0, 4));
    assertEquals(pulse, sent.subList(4, 8));
    p.zoomLevel = 32;
    assertEquals(Arrays.asList("SendEvent 26 0"), click(p, ViewIds.zoomWinButton));
  }

  private static void writeButtons() throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "buttons.xml");
    try (FileWriter w = new FileWriter(file)) {
      // connect() uses pc1, so only that app section counts. buttonX, the other app's buttonY and
      // the trailing buttonStart test what is ignored, and the two buttonB entries test which one
      // wins.
      w.write("<gamepad xmlns='urn:x'><button name='buttonX' visible='true'/>"
          + "<app name='other'><button name='buttonY' visible='true'/></app>"
          + "<app name='pc1'><button name='buttonA' visible='true' left='0.75' top='0.25'"
          + " size='0.5' opacity='0.5'/>"
          + "<button name='buttonB' visible='true'/><button name='buttonB' visible='yes'/>"
          + "<button name='buttonLB'/><button name='buttonRB' size='0.01' left='-1'/>"
          + "<button name='buttonRT' size='0.9' top='0.8'/><button name='buttonLT'/></app>"
          + "<button name='buttonStart' visible='true'/></gamepad>");
    }
  }

  private static void touch(View v, int action) {
    // A bare event at (1, 1) with zero down and event times and no meta state.
    v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
  }

  @Test
  public void gamepadFromButtonsXml() throws Exception {
    writeButtons();
    VideoPlayerActivity p = connect();
    GamepadButton a = p.gamepadLayout.buttons[0];
    assertEquals(p.findViewById(ViewIds.gameControlOverlay), a.button.getParent());
    assertEquals(View.VISIBLE, a.button.getVisibility());
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) a.button.getLayoutParams();
    // Size and top scale with screen height, and left with screen width. So size 0.5 gives
    // height/2, the clamped left 0.5 gives width/2 and top 0.25 gives height/4.
    assertEquals(p.screenHeight / 2, params.width);
    assertEquals(p.screenWidth / 2, params.leftMargin);
    assertEquals(p.screenHeight / 4, params.topMargin);
    assertEquals(0.5f, a.button.getAlpha(), 0f);
    assertEquals(View.GONE, p.gamepadLayout.buttons[1].button.getVisibility());

    int before = p.nativeClient.record.size();
    touch(a.button, MotionEvent.ACTION_DOWN);
    touch(a.button, MotionEvent.ACTION_UP);
    // buttons[10] adds nothing on touch, so the record holds only A's press and release, both with
    // 57344.
    touch(p.gamepadLayout.buttons[10].button, MotionEvent.ACTION_DOWN);
    assertEquals(Arrays.asList("SendKeyEvent 3 57344", "SendKeyEvent 4 57344"),
        p.nativeClient.record.subList(before, p.nativeClient.record.size()));

    // A long click selects the button and opens an item list. Item 0 opens the "Xbox A" edit
    // dialog at x 20, and its remove button closes the dialog and hides the button.
    a.button.performLongClick();
    assertEquals(0, p.selectedButtonIndex);
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    Dialog edit = ShadowDialog.getLatestDialog();
    assertTrue(edit instanceof DraggableDialog);
    assertEquals("Xbox A", shadowOf(edit).getTitle());
    assertEquals(20, edit.getWindow().getAttributes().x);
    edit.findViewById(ViewIds.remove).performClick();
    assertFalse(edit.isShowing());
    assertEquals(View.GONE, a.button.getVisibility());
  }

  @Test
  public void buttonConfigRules() throws Exception {
    writeButtons();
    // Indexes, per the notes below: 0 buttonA, 1 buttonB, 4 buttonLB, 5 buttonRB, 11 buttonRT.
    GamepadButton[] b = connect().gamepadLayout.buttons;
    assertFalse(b[2].visible);  // buttonX, outside any app
    assertFalse(b[3].visible);  // buttonY, another app
    assertFalse(b[6].visible);  // buttonStart, after the app ended
    assertFalse(b[1].visible);  // "yes" is not "true"
    // buttonA's left of 0.75, with size 0.5, comes back as 0.5.
    assertEquals(0.5f, b[0].left, 0f);
    assertTrue(b[4].visible);   // no attributes: defaults
    assertEquals(0.1f, b[4].size, 0f);
    assertEquals(1.0f, b[4].opacity, 0f);
    // buttonRB's size 0.01 comes back as 0.05, and its left of -1 as 0.
    assertEquals(0.05f, b[5].size, 0f);
    assertEquals(0f, b[5].left, 0f);
    // buttonRT's size 0.9 and top 0.8 both come back as 0.5.
    assertEquals(0.5f, b[11].size, 0f);
    assertEquals(0.5f, b[11].top, 0f);
  }
}
