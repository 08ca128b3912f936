/*
 * Applies a per-app button layout read from XML to the owner GamepadLayout's buttons. startElement
 * records the app name on each app element and reads each button element's attributes into fields,
 * filling in defaults and clamping size and position. endElement then copies those fields onto the
 * owner button with the same name, but only inside the app whose name equals targetAppName.
 * Closing an app element clears the current app, so button elements outside any app are ignored.
 */
package com.tallelio.remotedesktop;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

final class ButtonConfigParser extends DefaultHandler {

    final GamepadLayout owner;

    /**
     * Set this before parsing; while it is null no app matches, because String.equals(null) is
     * false.
     */
    public String targetAppName;
    private String currentApp;
    private String currentButton;
    private boolean visible;
    private boolean gyroscopeEnabled;
    private float top;
    private float left;
    private float size;
    private float opacity;
    private float joystickSensitivity;

    ButtonConfigParser(GamepadLayout owner) {
        super();
        this.owner = owner;

        currentApp = null;
        currentButton = null;
        visible = true;
        gyroscopeEnabled = false;
        top = 0.0f;
        left = 0.0f;
        size = 0.1f;
        opacity = 1.0f;
        joystickSensitivity = 1.0f;
    }

    @Override // DefaultHandler
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if (localName.equals("app")) {
            currentApp = attributes.getValue("name");
        } else if (localName.equals("button")) {
            currentButton = attributes.getValue("name");
            String v = attributes.getValue("visible");
            // A missing attribute means visible; any value other than exactly "true" hides the
            // button.
            visible = (v != null) ? v.equals("true") : true;

            v = attributes.getValue("size");
            // Float.valueOf throws NumberFormatException on a non-numeric value, and the exception
            // propagates out of the parse.
            size = (v != null) ? Float.valueOf(v) : 0.1f;
            // Size is clamped to the range 0.05 to 0.5 before left and top use it, so a size of
            // 0.8 becomes 0.5.
            if (size < 0.05f) {
                size = 0.05f;
            }
            if (size > 0.5f) {
                size = 0.5f;
            }

            v = attributes.getValue("left");
            left = (v != null) ? Float.valueOf(v) : 0.0f;
            if (left < 0.0f) {
                left = 0.0f;
            }
            // Keeps the button inside 0 to 1: left 0.95 with size 0.1 sums to 1.05, so left
            // becomes 0.9.
            if (left + size > 1.0f) {
                left = 1.0f - size;
            }

            v = attributes.getValue("top");
            top = (v != null) ? Float.valueOf(v) : 0.0f;
            if (top < 0.0f) {
                top = 0.0f;
            }
            // Top uses the same rule as left, which is why size has to be clamped first.
            if (top + size > 1.0f) {
                top = 1.0f - size;
            }

            v = attributes.getValue("opacity");
            // Opacity and joystick sensitivity are taken as given, with no clamping.
            opacity = (v != null) ? Float.valueOf(v) : 1.0f;

            v = attributes.getValue("enableGyroscope");
            gyroscopeEnabled = (v != null) ? v.equals("true") : false;

            v = attributes.getValue("joystickSensitivity");
            joystickSensitivity = (v != null) ? Float.valueOf(v) : 1.0f;
        }
    }

    @Override // DefaultHandler
    public void endElement(String uri, String localName, String qName) {
        // The fields hold the values from the most recent button start tag, so each button element
        // applies its own values at its end tag.
        if (qName.equalsIgnoreCase("button") &&
            currentApp != null && currentApp.equals(targetAppName)) {
            // Only the first button with a matching name is updated; unknown names are skipped
            // without error.
            for (int i = 0; i < owner.buttons.length; i++) {
                if (currentButton != null && currentButton.equals(owner.buttons[i].name)) {
                    owner.buttons[i].visible = visible;
                    owner.buttons[i].gyroscopeEnabled = gyroscopeEnabled;
                    owner.buttons[i].left = left;
                    owner.buttons[i].top = top;
                    owner.buttons[i].size = size;
                    owner.buttons[i].opacity = opacity;
                    owner.buttons[i].joystickSensitivity = joystickSensitivity;
                    break;
                }
            }
        } else if (qName.equalsIgnoreCase("app")) {
            currentApp = null;
        }
    }
}
