// Stand-in for the Adobe Experience Platform Edge Media SDK, which no registry here serves.
// Builds the media, state and QoE maps and hands out trackers that keep the session in memory
// and log each call; nothing goes to a network.
package com.adobe.marketing.mobile.edge.media;

import android.util.Log;

import com.adobe.marketing.mobile.Extension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Media {

    public static final Class<? extends Extension> EXTENSION = MediaExtension.class;

    private Media() {
    }

    public enum MediaType {
        Audio, Video
    }

    public enum Event {
        BufferStart, BufferComplete, StateStart, StateEnd, SkipForward, SkipBackward
    }

    /**
     * Each call gives a new tracker with its own session. Unlike the SDK's trackers, which send
     * their events to the Edge Network, this one only adds them to sessionEvents and the log.
     */
    public static MediaTracker createTracker() {
        return new SessionTracker();
    }

    public static HashMap<String, Object> createMediaObject(String name, String id, int length,
                                                            String streamType, MediaType mediaType) {
        HashMap<String, Object> media = new HashMap<>();
        media.put("media.name", name);
        media.put("media.id", id);
        media.put("media.length", length);
        media.put("media.streamtype", streamType);
        media.put("media.type", mediaType == MediaType.Audio ? "audio" : "video");
        return media;
    }

    public static HashMap<String, Object> createStateObject(String stateName) {
        HashMap<String, Object> state = new HashMap<>();
        state.put("media.state.name", stateName);
        return state;
    }

    public static HashMap<String, Object> createQoEObject(int bitrate, int startupTime, int fps, int droppedFrames) {
        HashMap<String, Object> qoe = new HashMap<>();
        qoe.put("qoe.bitrate", bitrate);
        qoe.put("qoe.startuptime", startupTime);
        qoe.put("qoe.fps", fps);
        qoe.put("qoe.droppedframes", droppedFrames);
        return qoe;
    }

    static final class MediaExtension extends Extension {
    }

    /** One session at a time: calls outside a session are logged and ignored, as the SDK does. */
    private static final class SessionTracker implements MediaTracker {
        private static final String TAG = "AEPMedia";

        private Map<String, Object> mediaInfo;
        private Map<String, Object> qoe = new HashMap<>();
        private final List<String> sessionEvents = new ArrayList<>();
        private int playhead;
        private boolean playing;

        private boolean inSession(String call) {
            if (mediaInfo == null) {
                Log.w(TAG, call + " ignored: no active session");
                return false;
            }
            return true;
        }

        private void record(String what) {
            sessionEvents.add(what + "@" + playhead);
            Log.d(TAG, what + " playhead=" + playhead + " media=" + mediaInfo.get("media.id"));
        }

        @Override
        public synchronized void trackSessionStart(Map<String, Object> info, Map<String, String> contextData) {
            if (mediaInfo != null) trackSessionEnd();
            mediaInfo = info == null ? new HashMap<>() : new HashMap<>(info);
            sessionEvents.clear();
            playhead = 0;
            playing = false;
            record("sessionStart context=" + contextData + " qoe=" + qoe);
        }

        @Override
        public synchronized void trackPlay() {
            if (!inSession("trackPlay")) return;
            playing = true;
            record("play");
        }

        @Override
        public synchronized void trackPause() {
            if (!inSession("trackPause")) return;
            playing = false;
            record("pauseStart");
        }

        @Override
        public synchronized void trackComplete() {
            if (!inSession("trackComplete")) return;
            playing = false;
            record("sessionComplete");
        }

        @Override
        public synchronized void trackSessionEnd() {
            if (!inSession("trackSessionEnd")) return;
            record("sessionEnd events=" + sessionEvents.size());
            mediaInfo = null;
            playing = false;
        }

        @Override
        public synchronized void trackEvent(Event event, Map<String, Object> info, Map<String, ?> metadata) {
            if (!inSession("trackEvent " + event)) return;
            record(event + " info=" + info + " metadata=" + metadata + (playing ? " (playing)" : ""));
        }

        @Override
        public synchronized void updateCurrentPlayhead(int time) {
            playhead = time;
        }

        @Override
        public synchronized void updateQoEObject(Map<String, Object> qoeObject) {
            qoe = qoeObject == null ? new HashMap<>() : new HashMap<>(qoeObject);
        }
    }
}
