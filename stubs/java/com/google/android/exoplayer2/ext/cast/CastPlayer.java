// Stand-in for ExoPlayer's cast extension (extension-cast), which no registry here serves.
// A Player for the current Google Cast session, built on ExoPlayer's SimpleBasePlayer: it
// follows the cast framework's session manager, loads the media item on the receiver through
// the session's RemoteMediaClient (play, pause, seek and stop go the same way) and reports the
// receiver's position; without a session it keeps the item and the last position.
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class CastPlayer extends SimpleBasePlayer {

    private static final Commands COMMANDS = new Commands.Builder().addAll(
            COMMAND_PLAY_PAUSE, COMMAND_PREPARE, COMMAND_STOP, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM,
            COMMAND_SET_MEDIA_ITEM, COMMAND_CHANGE_MEDIA_ITEMS, COMMAND_GET_CURRENT_MEDIA_ITEM,
            COMMAND_GET_TIMELINE, COMMAND_GET_METADATA, COMMAND_RELEASE).build();

    private final SessionManager sessionManager;
    private final SessionListener sessionListener = new SessionListener();
    private final RemoteMediaClient.Callback remoteCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            invalidateState();
        }
    };

    private SessionAvailabilityListener availabilityListener;
    private RemoteMediaClient remoteMediaClient;
    private MediaItem mediaItem;
    private long positionMs;
    private boolean playWhenReady = true;
    private boolean stopped = true;

    public CastPlayer(CastContext castContext) {
        super(Looper.getMainLooper());
        sessionManager = castContext.getSessionManager();
        sessionManager.addSessionManagerListener(sessionListener, CastSession.class);
        CastSession session = sessionManager.getCurrentCastSession();
        if (session != null) setRemoteMediaClient(session.getRemoteMediaClient());
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        availabilityListener = listener;
    }

    @Override
    protected State getState() {
        State.Builder state = new State.Builder()
                .setAvailableCommands(COMMANDS)
                .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        if (mediaItem == null) {
            return state.setPlaybackState(STATE_IDLE).build();
        }
        RemoteMediaClient client = remoteMediaClient;
        state.setPlaylist(ImmutableList.of(new MediaItemData.Builder(mediaItem.mediaId)
                        .setMediaItem(mediaItem)
                        .setMediaMetadata(mediaItem.mediaMetadata)
                        .setIsSeekable(true)
                        .setDurationUs(client != null && client.getStreamDuration() > 0
                                ? C.msToUs(client.getStreamDuration()) : C.TIME_UNSET)
                        .build()))
                .setCurrentMediaItemIndex(0);
        if (client != null && client.hasMediaSession() && !stopped) {
            state.setPlaybackState(playbackStateOf(client))
                    .setContentPositionMs(client::getApproximateStreamPosition);
        } else {
            state.setPlaybackState(stopped ? STATE_IDLE : STATE_BUFFERING)
                    .setContentPositionMs(positionMs);
        }
        return state.build();
    }

    @Override
    protected ListenableFuture<?> handleSetMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        if (mediaItems.isEmpty()) {
            mediaItem = null;
            positionMs = 0;
            stopped = true;
            if (remoteMediaClient != null) remoteMediaClient.stop();
            return Futures.immediateVoidFuture();
        }
        mediaItem = mediaItems.get(startIndex == C.INDEX_UNSET ? 0 : startIndex);
        positionMs = startPositionMs == C.TIME_UNSET ? 0 : startPositionMs;
        stopped = false;
        load();
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handlePrepare() {
        if (stopped && mediaItem != null) {
            stopped = false;
            load();
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            if (playWhenReady) remoteMediaClient.play();
            else remoteMediaClient.pause();
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSeek(int mediaItemIndex, long seekPositionMs, int seekCommand) {
        positionMs = seekPositionMs == C.TIME_UNSET ? 0 : seekPositionMs;
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            remoteMediaClient.seek(positionMs);
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleStop() {
        positionMs = currentRemotePosition();
        stopped = true;
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            remoteMediaClient.stop();
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleRelease() {
        sessionManager.removeSessionManagerListener(sessionListener, CastSession.class);
        setRemoteMediaClient(null);
        return Futures.immediateVoidFuture();
    }

    /** Sends the current item to the receiver, starting at the kept position. */
    private void load() {
        if (remoteMediaClient == null || mediaItem == null || mediaItem.localConfiguration == null) return;
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC);
        if (mediaItem.mediaMetadata.title != null) {
            metadata.putString(MediaMetadata.KEY_TITLE, mediaItem.mediaMetadata.title.toString());
        }
        String mimeType = mediaItem.localConfiguration.mimeType;
        MediaInfo info = new MediaInfo.Builder(mediaItem.localConfiguration.uri.toString())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(mimeType == null ? "audio/mpeg" : mimeType)
                .setMetadata(metadata)
                .build();
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(info)
                .setAutoplay(playWhenReady)
                .setCurrentTime(positionMs)
                .build());
    }

    private long currentRemotePosition() {
        RemoteMediaClient client = remoteMediaClient;
        return client != null && client.hasMediaSession() ? client.getApproximateStreamPosition() : positionMs;
    }

    private static int playbackStateOf(RemoteMediaClient client) {
        switch (client.getPlayerState()) {
            case MediaStatus.PLAYER_STATE_PLAYING:
            case MediaStatus.PLAYER_STATE_PAUSED:
                return STATE_READY;
            case MediaStatus.PLAYER_STATE_BUFFERING:
            case MediaStatus.PLAYER_STATE_LOADING:
                return STATE_BUFFERING;
            default:
                return client.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED ? STATE_ENDED : STATE_IDLE;
        }
    }

    private void setRemoteMediaClient(RemoteMediaClient client) {
        if (client == remoteMediaClient) return;
        if (remoteMediaClient != null) remoteMediaClient.unregisterCallback(remoteCallback);
        remoteMediaClient = client;
        if (client != null) {
            client.registerCallback(remoteCallback);
            if (!stopped) load();
        }
        invalidateState();
    }

    private final class SessionListener implements SessionManagerListener<CastSession> {

        private void available(CastSession session) {
            setRemoteMediaClient(session.getRemoteMediaClient());
            if (availabilityListener != null) availabilityListener.onCastSessionAvailable();
        }

        private void unavailable() {
            positionMs = currentRemotePosition();
            setRemoteMediaClient(null);
            if (availabilityListener != null) availabilityListener.onCastSessionUnavailable();
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            available(session);
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            available(session);
        }

        @Override
        public void onSessionEnding(CastSession session) {
            positionMs = currentRemotePosition();
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            unavailable();
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            unavailable();
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }
    }
}
