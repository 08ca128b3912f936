/*
 * Removes a gamepad button by clearing its visible flag rather than taking it out of the array.
 * This keeps the array indexes that view ids rely on unchanged.
 */
package com.tallelio.remotedesktop;

import android.view.View;

final class RemoveButtonClickListener implements View.OnClickListener {
    final VideoPlayerActivity videoPlayer;
    /**
     * The dialog opened for this button, dismissed once the change is drawn.
     */
    final DraggableDialog dialog;

    RemoveButtonClickListener(VideoPlayerActivity videoPlayer, DraggableDialog dialog) {
        this.videoPlayer = videoPlayer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // selectedButtonIndex must be a valid index into buttons; the button is hidden, then the
        // pad redrawn and the dialog closed.
        videoPlayer.gamepadLayout.buttons[videoPlayer.selectedButtonIndex].visible = false;
        videoPlayer.refreshGamepadButtons();
        dialog.dismiss();
    }
}
