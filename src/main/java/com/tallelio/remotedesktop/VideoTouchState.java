/*
 * Holds an enabled flag and an int position tied to one VideoPlayerActivity; the class has no
 * behavior of its own.
 */
package com.tallelio.remotedesktop;

final class VideoTouchState {
    public boolean enabled;
    public int position;

    final VideoPlayerActivity videoPlayer;

    VideoTouchState(VideoPlayerActivity videoPlayer) {
        this.videoPlayer = videoPlayer;
    }
}
