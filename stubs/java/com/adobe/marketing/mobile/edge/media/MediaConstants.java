// Stand-in for the Adobe Experience Platform Edge Media SDK, which no registry here serves:
// the stream type names used when a media object is created.
package com.adobe.marketing.mobile.edge.media;

public final class MediaConstants {

    private MediaConstants() {
    }

    public static final class StreamType {
        public static final String VOD = "vod";

        private StreamType() {
        }
    }
}
