/*
 * Each time its Timer fires it, sends an empty message with what set to 1 to the given handler, so
 * the work runs on that handler's thread.
 */
package com.tallelio.remotedesktop;

import android.os.Handler;

import java.util.TimerTask;

public final class MessageTimerTask extends TimerTask {
    private Handler handler;
    private int what;

    public MessageTimerTask(Handler handler) {
        this.handler = handler;
        what = 1;
    }

    @Override
    public final void run() {
        handler.sendEmptyMessage(what);
    }
}
