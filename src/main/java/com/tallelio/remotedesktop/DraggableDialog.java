package com.tallelio.remotedesktop;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog placed 20 px from a top corner that follows the finger while it is dragged.
 */
final class DraggableDialog extends Dialog {
	
	private int dragOffsetX;
	private int dragOffsetY;

	final VideoPlayerActivity videoPlayer;
	
	public DraggableDialog(final VideoPlayerActivity videoPlayer, Context context, boolean left) {
		super(context);
		this.videoPlayer = videoPlayer;
		
		WindowManager.LayoutParams wmlp = getWindow().getAttributes();
		// x and y are offsets from the screen corner that the gravity names. The width is not known
		// before the dialog shows, so a right-side dialog is placed from the right edge.
		wmlp.gravity = Gravity.TOP | Gravity.LEFT;
		if (!left) {
			wmlp.gravity = Gravity.TOP | Gravity.RIGHT;
		}
		wmlp.x = 20;
		wmlp.y = 20;
		getWindow().setAttributes(wmlp);
	}

    @Override
	public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                WindowManager.LayoutParams wmlp = getWindow().getAttributes();
                if ((wmlp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                    // Dragging moves the window from the left edge; the shown width turns x round.
                    wmlp.x = videoPlayer.screenWidth - getWindow().getDecorView().getWidth()
                            - wmlp.x;
                }
                wmlp.gravity = Gravity.TOP | Gravity.LEFT;
                getWindow().setAttributes(wmlp);
                // The finger's offset from the window origin is kept, so the window moves with the
                // finger instead of jumping its corner under it.
                dragOffsetX = (int) event.getRawX() - wmlp.x;
                dragOffsetY = (int) event.getRawY() - wmlp.y;
                break;

            case MotionEvent.ACTION_MOVE:
                final Window window = getWindow();
                final WindowManager.LayoutParams mlp = window.getAttributes();
                mlp.gravity = Gravity.TOP | Gravity.LEFT;
                mlp.x = (int) event.getRawX() - dragOffsetX;
                mlp.y = (int) event.getRawY() - dragOffsetY;
                window.setAttributes(mlp);
                break;
        }
		// The touch is never consumed here; the default dialog handling still runs.
		return super.onTouchEvent(event);
	}
}
