// Stand-in for the Brightcove Player SDK, which no registry here serves.
// The video view: holds its playlist and current video, turns start/pause/seekTo/stopPlayback
// into the player events its display component carries out, emits setVideo and didSetVideo when
// a video becomes current, and, while media controls are on, reports didShowMediaControls /
// didHideMediaControls on taps (hiding again after a few seconds). It draws no controls.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseVideoView extends FrameLayout {

    private static final long CONTROLS_TIMEOUT_MS = 3000;

    private final EventEmitter eventEmitter = new EventEmitterImpl();
    private final List<Video> playlist = new ArrayList<>();
    private Video currentVideo;
    private boolean mediaControlsEnabled = true;
    private boolean controlsShown;
    private final Runnable hideControls = () -> setControlsShown(false);
    private final VideoDisplayComponent videoDisplay;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoDisplay = createVideoDisplay(context, eventEmitter);
    }

    /** The display component that plays the videos of this view. */
    protected abstract VideoDisplayComponent createVideoDisplay(Context context, EventEmitter eventEmitter);

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    /** Adds a video to the playlist; the first one added becomes the current video. */
    public void add(Video video) {
        if (video == null) return;
        playlist.add(video);
        if (currentVideo == null) setCurrentVideo(video);
    }

    /** Stops playback and empties the playlist. */
    public void clear() {
        stopPlayback();
        playlist.clear();
        currentVideo = null;
    }

    public void start() {
        eventEmitter.emit("play");
    }

    public void pause() {
        eventEmitter.emit("pause");
    }

    public void seekTo(long positionMs) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", positionMs);
        eventEmitter.emit("seekTo", properties);
    }

    public void stopPlayback() {
        eventEmitter.emit("stop");
    }

    public boolean isPlaying() {
        return videoDisplay != null && videoDisplay.isPlaying();
    }

    /** With null the view reports no media controls. */
    public void setMediaController(MediaController controller) {
        mediaControlsEnabled = controller != null;
        if (!mediaControlsEnabled) setControlsShown(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mediaControlsEnabled) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setControlsShown(!controlsShown);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void setCurrentVideo(Video video) {
        currentVideo = video;
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", video);
        eventEmitter.emit("setVideo", properties);
        eventEmitter.emit("didSetVideo", properties);
    }

    private void setControlsShown(boolean shown) {
        removeCallbacks(hideControls);
        if (shown) postDelayed(hideControls, CONTROLS_TIMEOUT_MS);
        if (shown == controlsShown) return;
        controlsShown = shown;
        eventEmitter.emit(shown ? "didShowMediaControls" : "didHideMediaControls");
    }
}
