// Stand-in for the Brightcove Player SDK, which no registry here serves.
// Plays the current video with ExoPlayer on the given SurfaceView: a player is built when a
// video is set (from its first MP4 source, else its first source) and released on stop. It
// reports "progress" (playheadPosition, duration) twice a second while playing, "completed" at
// the end and "error" when the player fails.
package com.brightcove.player.display;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays each video with a plain ExoPlayer built from one source's url and type only, and sets no
 * DRM configuration, so a Widevine-protected source fails here, whereas the Brightcove SDK's
 * component plays such sources.
 */
public class ExoPlayerVideoDisplayComponent extends VideoDisplayComponent {

    private static final long PROGRESS_INTERVAL_MS = 500;

    private final Context context;
    private final SurfaceView surfaceView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExoPlayer exoPlayer;
    private float volume = 1f;
    private long lastPositionMs;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (exoPlayer == null || !exoPlayer.isPlaying()) return;
            Map<String, Object> properties = new HashMap<>();
            properties.put("playheadPosition", (int) exoPlayer.getCurrentPosition());
            properties.put("duration", (int) Math.max(0, exoPlayer.getDuration()));
            eventEmitter.emit("progress", properties);
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            handler.removeCallbacks(progress);
            if (isPlaying) handler.post(progress);
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_ENDED) eventEmitter.emit("completed");
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("error", error);
            properties.put("errorMessage", error.getMessage());
            eventEmitter.emit("error", properties);
        }
    };

    public ExoPlayerVideoDisplayComponent(Context context, SurfaceView surfaceView, EventEmitter eventEmitter) {
        super(eventEmitter);
        this.context = context;
        this.surfaceView = surfaceView;
    }

    /** The player of the current video, or null when none is set or it was stopped. */
    public ExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    @Override
    public long getPlayerCurrentPosition() {
        return exoPlayer != null ? exoPlayer.getCurrentPosition() : lastPositionMs;
    }

    @Override
    public boolean isPlaying() {
        if (exoPlayer == null) return false;
        int state = exoPlayer.getPlaybackState();
        return exoPlayer.getPlayWhenReady() && state != Player.STATE_IDLE && state != Player.STATE_ENDED;
    }

    @Override
    protected void openVideo(Video video) {
        lastPositionMs = 0;
        MediaItem item = toMediaItem(video);
        if (item == null) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("errorMessage", "video " + video.getId() + " has no playable source");
            eventEmitter.emit("error", properties);
            return;
        }
        exoPlayer = new ExoPlayer.Builder(context).build();
        exoPlayer.addListener(playerListener);
        exoPlayer.setVideoSurfaceView(surfaceView);
        exoPlayer.setVolume(volume);
        exoPlayer.setMediaItem(item);
        exoPlayer.prepare();
    }

    @Override
    protected void play() {
        if (exoPlayer == null && currentVideo != null) openVideo(currentVideo);
        if (exoPlayer != null) {
            if (exoPlayer.getPlaybackState() == Player.STATE_ENDED) exoPlayer.seekTo(0);
            if (exoPlayer.getPlaybackState() == Player.STATE_IDLE) exoPlayer.prepare();
            exoPlayer.play();
        }
    }

    @Override
    protected void pause() {
        if (exoPlayer != null) exoPlayer.pause();
    }

    @Override
    protected void seekTo(long positionMs) {
        lastPositionMs = positionMs;
        if (exoPlayer != null) exoPlayer.seekTo(positionMs);
    }

    @Override
    protected void stop() {
        handler.removeCallbacks(progress);
        if (exoPlayer != null) {
            lastPositionMs = exoPlayer.getCurrentPosition();
            exoPlayer.removeListener(playerListener);
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    protected void setVolume(float volume) {
        this.volume = volume;
        if (exoPlayer != null) exoPlayer.setVolume(volume);
    }

    @SuppressWarnings("unchecked")
    private static MediaItem toMediaItem(Video video) {
        Object sources = video.getProperties().get("sources");
        if (!(sources instanceof List) || ((List<?>) sources).isEmpty()) return null;
        Map<String, Object> chosen = null;
        for (Object source : (List<?>) sources) {
            if (!(source instanceof Map)) continue;
            Map<String, Object> map = (Map<String, Object>) source;
            if (chosen == null) chosen = map;
            String type = String.valueOf(map.get("type")).toLowerCase();
            if (type.contains("mp4")) {
                chosen = map;
                break;
            }
        }
        if (chosen == null || chosen.get("url") == null) return null;
        String type = String.valueOf(chosen.get("type")).toLowerCase();
        MediaItem.Builder builder = new MediaItem.Builder().setUri(Uri.parse(chosen.get("url").toString()));
        if (video.getId() != null) builder.setMediaId(video.getId());
        if (type.contains("mpegurl")) builder.setMimeType(MimeTypes.APPLICATION_M3U8);
        else if (type.contains("dash")) builder.setMimeType(MimeTypes.APPLICATION_MPD);
        return builder.build();
    }
}
