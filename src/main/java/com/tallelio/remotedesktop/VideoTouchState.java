package com.tallelio.remotedesktop;

final class VideoTouchState {
    public boolean enabled;
    public int position;

    final VideoPlayerActivity videoPlayer;

    private VideoTouchState(VideoPlayerActivity videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    /**
     * The byte argument is ignored; it only selects this constructor.
     */
    VideoTouchState(VideoPlayerActivity videoPlayer, byte ignored) {
        this(videoPlayer);
    }
}
