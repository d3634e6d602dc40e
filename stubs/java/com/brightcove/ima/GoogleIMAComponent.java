// Stand-in for the Brightcove IMA plugin, which no registry here serves.
// When a video is set it asks the app for its ad requests ("adsRequestForVideo"; the app puts
// "adsRequests" into the event and responds). No ad SDK serves ads here, so each answered
// request is reported as unfilled with "didFailToPlayAd" and the content plays on.
package com.brightcove.ima;

import android.util.Log;

import com.brightcove.player.event.Default;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleIMAComponent {

    private static final String TAG = "GoogleIMA";

    private final EventEmitter eventEmitter;
    private final boolean useAdRules;
    private final GoogleIMAVideoAdPlayer videoAdPlayer = new GoogleIMAVideoAdPlayer();

    private GoogleIMAComponent(Builder builder) {
        this.eventEmitter = builder.eventEmitter;
        this.useAdRules = builder.useAdRules;
        eventEmitter.on("didSetVideo", new RequestAds());
    }

    public GoogleIMAVideoAdPlayer getVideoAdPlayer() {
        return videoAdPlayer;
    }

    @Default
    private final class RequestAds implements EventListener {
        @Override
        public void processEvent(Event didSetVideo) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("video", didSetVideo.getProperties().get("video"));
            eventEmitter.request("adsRequestForVideo", properties, this::onAdsRequests);
        }

        private void onAdsRequests(Event response) {
            Object requests = response.getProperties().get("adsRequests");
            int count = requests instanceof List ? ((List<?>) requests).size() : 0;
            if (count == 0) return;
            Log.d(TAG, count + " ad request(s)" + (useAdRules ? " with ad rules" : "") + ": no fill");
            Map<String, Object> failure = new HashMap<>();
            failure.put("video", response.getProperties().get("video"));
            failure.put("error", "no ad returned for the ad request");
            eventEmitter.emit("didFailToPlayAd", failure);
        }
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private boolean useAdRules;

        public Builder(BaseVideoView videoView, EventEmitter eventEmitter) {
            this.eventEmitter = eventEmitter;
        }

        public Builder setUseAdRules(boolean useAdRules) {
            this.useAdRules = useAdRules;
            return this;
        }

        public GoogleIMAComponent build() {
            return new GoogleIMAComponent(this);
        }
    }
}
