/*
 * Builds the fifteen gamepad buttons and an ImageButton view for each one. The buttons sit in a
 * fixed array whose index becomes the view id, so array order ties each view to its entry. The
 * first twelve get a state drawable that shows the pressed image while touched; the d-pad and both
 * joysticks get no image here. Every view is registered for the parent activity's context menu.
 */
package com.tallelio.remotedesktop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageButton;
import android.widget.ImageView;

public final class GamepadLayout {
    GamepadButton buttons[];

    GamepadLayout(Activity parent, Context context) {
        // Key codes 57344 to 57351 and 57357 to 57358 belong to the first ten buttons; the
        // triggers, d-pad and joysticks get key code 0. The d-pad and joysticks default to size
        // 0.2 and the rest to 0.1. L3 and R3 pass the same image for both states.
        buttons = new GamepadButton[] {
            new GamepadButton(this, "buttonA", 57344, "Xbox A",
                    DrawableIds.buttona, DrawableIds.buttonapressed, 0.1f),
            new GamepadButton(this, "buttonB", 57345, "Xbox B",
                    DrawableIds.buttonb, DrawableIds.buttonbpressed, 0.1f),
            new GamepadButton(this, "buttonX", 57346, "Xbox X",
                    DrawableIds.buttonx, DrawableIds.buttonxpressed, 0.1f),
            new GamepadButton(this, "buttonY", 57347, "Xbox Y",
                    DrawableIds.buttony, DrawableIds.buttonypressed, 0.1f),
            new GamepadButton(this, "buttonLB", 57348, "Xbox LB",
                    DrawableIds.buttonlb, DrawableIds.buttonlbpressed, 0.1f),
            new GamepadButton(this, "buttonRB", 57349, "Xbox RB",
                    DrawableIds.buttonrb, DrawableIds.buttonrbpressed, 0.1f),
            new GamepadButton(this, "buttonStart", 57350, "Xbox start",
                    DrawableIds.buttonstart, DrawableIds.buttonstartpressed, 0.1f),
            new GamepadButton(this, "buttonBack", 57351, "Xbox back",
                    DrawableIds.buttonback, DrawableIds.buttonbackpressed, 0.1f),
            new GamepadButton(this, "buttonL3", 57357, "Xbox L3",
                    DrawableIds.buttonl3, DrawableIds.buttonl3, 0.1f),
            new GamepadButton(this, "buttonR3", 57358, "Xbox R3",
                    DrawableIds.buttonr3, DrawableIds.buttonr3, 0.1f),
            new GamepadButton(this, "buttonLT", 0, "Xbox left trigger",
                    DrawableIds.buttonlt, DrawableIds.buttonltpressed, 0.1f),
            new GamepadButton(this, "buttonRT", 0, "Xbox right trigger",
                    DrawableIds.buttonrt, DrawableIds.buttonrtpressed, 0.1f),
            new GamepadButton(this, "buttonDpad", 0, "Xbox d-pad",
                    DrawableIds.buttondpad, DrawableIds.buttondpad, 0.2f),
            new GamepadButton(this, "buttonJoystick", 0, "Xbox left joystick",
                    DrawableIds.buttonjoystick, DrawableIds.buttonjoystick, 0.2f),
            new GamepadButton(this, "buttonJoystick2", 0, "Xbox right joystick",
                    DrawableIds.buttonjoystick, DrawableIds.buttonjoystick, 0.2f),
        };

        for (int i = 0; i < buttons.length; i++) {
            buttons[i].button = new ImageButton(context);
            buttons[i].button.setPadding(0, 0, 0, 0);
            buttons[i].button.setScaleType(ImageView.ScaleType.FIT_CENTER);
            buttons[i].button.setAdjustViewBounds(true);
            // The id equals the array index, giving ids 0 to 14 in array order.
            buttons[i].button.setId(i);
            // Resource 0 removes the default button background, so only the image shows.
            buttons[i].button.setBackgroundResource(0);
            // Indices 0 to 11 run from buttonA to buttonRT; moving entries in the array changes
            // which buttons get images here.
            if (i < 12) {
                StateListDrawable back = new StateListDrawable();
                // A StateListDrawable uses the first state that matches, so the pressed entry has
                // to come before the empty catch-all set.
                back.addState(new int[] {android.R.attr.state_pressed},
                              context.getResources().getDrawable(buttons[i].pressedImage));
                back.addState(new int[] {},
                              context.getResources().getDrawable(buttons[i].normalImage));
                buttons[i].button.setImageDrawable(back);
            }
            parent.registerForContextMenu(buttons[i].button);
        }
    }
}
