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
		// Top-left gravity makes x and y absolute offsets from the screen corner.
		wmlp.gravity = Gravity.TOP | Gravity.LEFT;
		if (!left) {
			wmlp.x = videoPlayer.screenWidth - wmlp.width - 20;
		} else {
			wmlp.x = 20;
		}
		wmlp.y = 20;
		getWindow().setAttributes(wmlp);
	}

    @Override
	public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                WindowManager.LayoutParams wmlp = getWindow().getAttributes();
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
