// Stand-in for the Brightcove Cast plugin, which no registry here serves.
// Follows the player's current video and playhead; when a Google Cast session starts or
// resumes it pauses local playback, loads the video on the receiver through the session's
// RemoteMediaClient (with the custom data when enabled) and emits "setMediaInfo". Without a
// cast framework set up in the app (CastContext unavailable) it only logs that.
// setUpMediaRouteButton adds a cast button item to an options menu.
package com.brightcove.cast;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;

import com.brightcove.cast.model.CustomData;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleCastComponent {

    private static final String TAG = "GoogleCastComponent";

    private final EventEmitter eventEmitter;
    private final boolean enableCustomData;
    private final CustomData customData;
    private final boolean autoPlay;
    private Video currentVideo;
    private long playheadMs;

    private GoogleCastComponent(Builder builder) {
        eventEmitter = builder.eventEmitter;
        enableCustomData = builder.enableCustomData;
        customData = builder.customData;
        autoPlay = builder.autoPlay;
        eventEmitter.on("didSetVideo", event -> {
            Object video = event.getProperties().get("video");
            currentVideo = video instanceof Video ? (Video) video : null;
            playheadMs = 0;
        });
        eventEmitter.on("progress", event -> {
            Object position = event.getProperties().get("playheadPosition");
            if (position instanceof Number) playheadMs = ((Number) position).longValue();
        });
        try {
            CastContext.getSharedInstance(builder.context).getSessionManager()
                    .addSessionManagerListener(new SessionListener(), CastSession.class);
        } catch (RuntimeException e) {
            Log.w(TAG, "Google Cast is not available: " + e.getMessage());
        }
    }

    /** Adds an always-shown cast button item to the menu and connects it to the cast framework. */
    public static void setUpMediaRouteButton(Context context, Menu menu) {
        // This stub adds a Cast item of its own to the menu, while the Brightcove plugin connects
        // the media route item that the app's menu resource already declares.
        int itemId = View.generateViewId();
        MenuItem item = menu.add(Menu.NONE, itemId, Menu.NONE, "Cast");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        MenuItemCompat.setActionProvider(item, new MediaRouteActionProvider(context));
        try {
            CastButtonFactory.setUpMediaRouteButton(context.getApplicationContext(), menu, itemId);
        } catch (RuntimeException e) {
            Log.w(TAG, "cast button not connected: " + e.getMessage());
        }
    }

    private void castCurrentVideo(CastSession session) {
        RemoteMediaClient client = session.getRemoteMediaClient();
        Video video = currentVideo;
        if (client == null || video == null) return;
        String url = sourceUrl(video);
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        Object name = video.getProperties().get("name");
        if (name != null) metadata.putString(MediaMetadata.KEY_TITLE, name.toString());
        Object poster = video.getProperties().get("poster");
        if (poster != null) metadata.addImage(new WebImage(Uri.parse(poster.toString())));
        MediaInfo info = new MediaInfo.Builder(url != null ? url : String.valueOf(video.getId()))
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(metadata)
                .build();
        MediaLoadRequestData.Builder request = new MediaLoadRequestData.Builder()
                .setMediaInfo(info)
                .setAutoplay(autoPlay)
                .setCurrentTime(playheadMs);
        if (enableCustomData && customData != null) {
            try {
                request.setCustomData(customData.getCustomData(video));
            } catch (JSONException e) {
                Log.w(TAG, "custom data not built", e);
            }
        }
        eventEmitter.emit("pause");
        client.load(request.build());
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", video);
        properties.put("mediaInfo", info);
        eventEmitter.emit("setMediaInfo", properties);
    }

    private static String sourceUrl(Video video) {
        Object sources = video.getProperties().get("sources");
        if (sources instanceof List) {
            for (Object source : (List<?>) sources) {
                if (source instanceof Map && ((Map<?, ?>) source).get("url") != null) {
                    return ((Map<?, ?>) source).get("url").toString();
                }
            }
        }
        return null;
    }

    private final class SessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            castCurrentVideo(session);
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            castCurrentVideo(session);
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        /**
         * This stub emits no event when a cast session starts or ends, unlike the Brightcove
         * plugin, which reports both through its cast event types.
         */
        @Override
        public void onSessionEnded(CastSession session, int error) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private final Context context;
        private boolean enableCustomData;
        private CustomData customData;
        private boolean queuingSupported;
        private boolean autoPlay = true;

        public Builder(EventEmitter eventEmitter, Context context) {
            this.eventEmitter = eventEmitter;
            this.context = context;
        }

        public Builder setEnableCustomData(boolean enableCustomData) {
            this.enableCustomData = enableCustomData;
            return this;
        }

        public Builder setCustomData(CustomData customData) {
            this.customData = customData;
            return this;
        }

        /** Only single videos are cast here; a queue is never built. */
        public Builder setQueuingSupported(boolean queuingSupported) {
            this.queuingSupported = queuingSupported;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public GoogleCastComponent build() {
            return new GoogleCastComponent(this);
        }
    }
}
