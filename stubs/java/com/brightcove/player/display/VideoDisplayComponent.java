// Stand-in for the Brightcove Player SDK, which no registry here serves.
// Carries out the player commands sent as events (setVideo, play, pause, seekTo, stop,
// setVolume) as default handlers, so the app's own listeners of those events run first, and
// reports didPlay, didPause, didSeekTo and didStop. This base keeps the video and a playing flag
// only; ExoPlayerVideoDisplayComponent plays the video.
package com.brightcove.player.display;

import com.brightcove.player.event.Default;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.model.Video;

public class VideoDisplayComponent {

    protected final EventEmitter eventEmitter;
    protected Video currentVideo;
    private boolean playing;
    private long positionMs;

    public VideoDisplayComponent(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
        eventEmitter.on("setVideo", new SetVideoHandler());
        eventEmitter.on("play", new PlayHandler());
        eventEmitter.on("pause", new PauseHandler());
        eventEmitter.on("seekTo", new SeekHandler());
        eventEmitter.on("stop", new StopHandler());
        eventEmitter.on("setVolume", new VolumeHandler());
    }

    public long getPlayerCurrentPosition() {
        return positionMs;
    }

    public boolean isPlaying() {
        return playing;
    }

    protected void openVideo(Video video) {
        positionMs = 0;
    }

    /**
     * Empty in this stub, so a bare VideoDisplayComponent never plays anything and only
     * ExoPlayerVideoDisplayComponent does; the SDK's own VideoDisplayComponent plays the video
     * itself with Android's MediaPlayer.
     */
    protected void play() {
    }

    protected void pause() {
    }

    protected void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    protected void stop() {
    }

    protected void setVolume(float volume) {
    }

    @Default
    private final class SetVideoHandler implements EventListener {
        @Override
        public void processEvent(Event event) {
            Object video = event.getProperties().get("video");
            stop();
            playing = false;
            currentVideo = video instanceof Video ? (Video) video : null;
            if (currentVideo != null) openVideo(currentVideo);
        }
    }

    @Default
    private final class PlayHandler implements EventListener {
        @Override
        public void processEvent(Event event) {
            if (currentVideo == null) return;
            play();
            playing = true;
            eventEmitter.emit("didPlay");
        }
    }

    @Default
    private final class PauseHandler implements EventListener {
        @Override
        public void processEvent(Event event) {
            if (currentVideo == null) return;
            pause();
            playing = false;
            eventEmitter.emit("didPause");
        }
    }

    @Default
    private final class SeekHandler implements EventListener {
        @Override
        public void processEvent(Event event) {
            Object position = event.getProperties().get("seekPosition");
            if (currentVideo == null || !(position instanceof Number)) return;
            seekTo(((Number) position).longValue());
            eventEmitter.emit("didSeekTo");
        }
    }

    @Default
    private final class StopHandler implements EventListener {
        @Override
        public void processEvent(Event event) {
            stop();
            playing = false;
            eventEmitter.emit("didStop");
        }
    }

    @Default
    private final class VolumeHandler implements EventListener {
        @Override
        public void processEvent(Event event) {
            Object volume = event.getProperties().get("volume");
            // 0 is silent; anything from 1 up is full volume.
            if (volume instanceof Number) setVolume(Math.max(0f, Math.min(1f, ((Number) volume).floatValue())));
        }
    }
}
