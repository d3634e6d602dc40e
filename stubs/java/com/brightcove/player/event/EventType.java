// Stand-in for the Brightcove Player SDK, which no registry here serves:
// the names of the player events the app listens to.
package com.brightcove.player.event;

public final class EventType {
    public static final String AD_COMPLETED = "adCompleted";
    public static final String AD_STARTED = "adStarted";
    public static final String COMPLETED = "completed";
    public static final String DID_ENTER_PICTURE_IN_PICTURE_MODE = "didEnterPictureInPictureMode";
    public static final String DID_HIDE_MEDIA_CONTROLS = "didHideMediaControls";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String DID_SHOW_MEDIA_CONTROLS = "didShowMediaControls";
    public static final String PAUSE = "pause";
    public static final String PLAY = "play";
    public static final String PROGRESS = "progress";
    public static final String STOP = "stop";

    private EventType() {
    }
}
