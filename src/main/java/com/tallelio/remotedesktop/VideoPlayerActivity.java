/*
 * Runs the player screen. The SurfaceView's height is recorded through the holder callback, and a
 * bar of key buttons sends events through this activity's NativeClient. A gamepad overlay holds
 * the buttons from GamepadLayout, whose view ids serve as indexes into gamepadLayout.buttons for
 * the touch listener, the context menu and RemoveButtonClickListener. onCreate adds the buttons,
 * reads the layout for the server named in the "name" extra, and only then places them, so the
 * loaded values are the ones shown.
 */
package com.tallelio.remotedesktop;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import java.io.File;

import javax.xml.parsers.SAXParserFactory;

/**
 * The player screen: the server's video, the menu bar of keys and the on-screen gamepad.
 */
public final class VideoPlayerActivity extends Activity implements SurfaceHolder.Callback {

  /**
   * Built with null, as in the settings screen. sendEvent and sendKeyEvent forward to it.
   */
  final NativeClient nativeClient = new NativeClient(null);
  GamepadLayout gamepadLayout;
  /**
   * onCreateContextMenu sets it from the long-pressed view. onContextItemSelected and
   * RemoveButtonClickListener read it, so the menu must have opened first.
   */
  int selectedButtonIndex;
  /**
   * Display size in pixels, read once in onCreate. Gamepad fractions are scaled by these two
   * values.
   */
  int screenWidth;
  int screenHeight;
  /**
   * Set on every surfaceChanged, so it follows the surface, not the display.
   */
  int surfaceHeight;
  /** The zoom level the native side reports. */
  int zoomLevel;
  boolean mouseMode = true;
  boolean altDown;
  ImageButton altButton;
  ImageButton modeButton;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.player);
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    screenWidth = metrics.widthPixels;
    screenHeight = metrics.heightPixels;
    ((SurfaceView) findViewById(ViewIds.player_surface)).getHolder().addCallback(this);

    findViewById(ViewIds.escButton).setOnClickListener(new EscapeKeyClickListener(this));
    findViewById(ViewIds.tabButton).setOnClickListener(new TabKeyClickListener(this));
    findViewById(ViewIds.winButton).setOnClickListener(new WinKeyClickListener(this));
    findViewById(ViewIds.leftButton).setOnClickListener(new LeftKeyClickListener(this));
    findViewById(ViewIds.rightButton).setOnClickListener(new RightKeyClickListener(this));
    findViewById(ViewIds.upButton).setOnClickListener(new UpKeyClickListener(this));
    findViewById(ViewIds.downButton).setOnClickListener(new DownKeyClickListener(this));
    findViewById(ViewIds.zoomInButton).setOnClickListener(new ZoomInListener(this));
    findViewById(ViewIds.zoomOutButton).setOnClickListener(new ZoomOutListener(this));
    findViewById(ViewIds.zoomWinButton).setOnClickListener(new ZoomPulseListener(this));
    altButton = (ImageButton) findViewById(ViewIds.altButton);
    altButton.setOnClickListener(new ToggleModifierClickListener(this));
    modeButton = (ImageButton) findViewById(ViewIds.modeButton);
    modeButton.setOnClickListener(new PanModeClickListener(this));

    // The button array must exist before the overlay is filled. One touch listener serves all
    // buttons, because it finds each button through the view id.
    gamepadLayout = new GamepadLayout(this, this);
    ViewGroup overlay = (ViewGroup) findViewById(ViewIds.gameControlOverlay);
    GamepadTouchListener touchListener = new GamepadTouchListener(this);
    // Every button is added, hidden ones too; refreshGamepadButtons then sets each one VISIBLE or
    // GONE.
    for (GamepadButton b : gamepadLayout.buttons) {
      b.button.setOnTouchListener(touchListener);
      overlay.addView(b.button);
    }
    loadButtonConfig(getIntent().getStringExtra("name"));
    // Runs after the file read, so positions and visibility come from buttons.xml when it exists.
    refreshGamepadButtons();
  }

  /** Reads the gamepad layout for appName from buttons.xml in the app's files, if there is one. */
  private void loadButtonConfig(String appName) {
    // With no file, the layout keeps the values GamepadLayout was built with.
    File file = new File(getFilesDir(), "buttons.xml");
    if (file.exists()) {
      try {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // Namespace-aware parsing hands the handler the namespace URI and local name separately.
        factory.setNamespaceAware(true);
        ButtonConfigParser parser = new ButtonConfigParser(gamepadLayout);
        parser.targetAppName = appName;
        factory.newSAXParser().parse(file, parser);
      } catch (Exception e) {
        // Any failure, from an unreadable file to malformed XML, is logged and passed over, so a
        // bad file never stops the screen from opening.
        Log.w("VideoPlayerActivity", "buttons.xml not read", e);
      }
    }
  }

  /** Shows each visible gamepad button where its fractions of the screen place it. */
  void refreshGamepadButtons() {
    for (GamepadButton b : gamepadLayout.buttons) {
      if (b.visible) {
        // Size is scaled by the height for both sides, so buttons stay square. On a 1920x1080
        // screen, size 0.1, left 0.25 and top 0.5 give a 108-pixel square at margins 480 and 540;
        // the casts drop fractions.
        int size = (int) (b.size * screenHeight);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.leftMargin = (int) (b.left * screenWidth);
        params.topMargin = (int) (b.top * screenHeight);
        b.button.setLayoutParams(params);
        // opacity goes straight to setAlpha, so it belongs in the range 0 to 1.
        b.button.setAlpha(b.opacity);
        b.button.setVisibility(View.VISIBLE);
      } else {
        // GONE keeps a hidden button out of both layout and touches.
        b.button.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, v, menuInfo);
    // The view id serves as the button index, as in GamepadTouchListener.
    selectedButtonIndex = v.getId();
    getMenuInflater().inflate(MenuIds.context_menu, menu);
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {
    GamepadButton b = gamepadLayout.buttons[selectedButtonIndex];
    // The dialog opens on the side of the screen away from the button.
    DraggableDialog dialog = new DraggableDialog(this, this, b.left + b.size / 2 > 0.5f);
    dialog.setContentView(LayoutIds.button_menu);
    dialog.setTitle(b.label);
    dialog.findViewById(ViewIds.remove)
        .setOnClickListener(new RemoveButtonClickListener(this, dialog));
    dialog.show();
    // Returning true marks the item as handled.
    return true;
  }

  /**
   * Two paths reach the native client: sendEvent for the Left and Right listeners, and
   * sendKeyEvent for the other keys and the gamepad.
   */
  void sendEvent(long time, int type, int value) {
    nativeClient.SendEvent(time, type, value);
  }

  void sendKeyEvent(long time, int type, int value) {
    nativeClient.SendKeyEvent(time, type, value);
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    // Only the height is kept; format and width are not used.
    surfaceHeight = height;
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
  }
}
