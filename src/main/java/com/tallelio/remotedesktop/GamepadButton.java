/*
 * Holds one gamepad button: the name that layout XML matches on, its key code, label, normal and
 * pressed image ids, its ImageButton view, and layout settings. A new button starts hidden at 0,0
 * with opacity 0.7 and sensitivity 1.0 until ButtonConfigParser overwrites these values.
 */
package com.tallelio.remotedesktop;

import android.widget.ImageButton;

final class GamepadButton {

    final GamepadLayout owner;

    String name;
    String label;
    int keyCode;
    int normalImage;
    int pressedImage;
    ImageButton button;
    public boolean visible;
    public boolean gyroscopeEnabled;
    public float left;
    public float top;
    public float size;
    public float opacity;
    public float joystickSensitivity;

    GamepadButton(GamepadLayout owner, String name, int keyCode, String label,
                  int normalImage, int pressedImage, float size) {
        this.owner = owner;
        this.visible = false;
        this.gyroscopeEnabled = false;
        this.left = 0.0f;
        this.top = 0.0f;
        this.opacity = 0.7f;
        this.joystickSensitivity = 1.0f;
        this.name = name;
        this.keyCode = keyCode;
        this.label = label;
        this.normalImage = normalImage;
        this.pressedImage = pressedImage;
        this.size = size;
    }
}
