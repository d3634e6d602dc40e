// Stand-in for the Brightcove Player SDK, which no registry here serves:
// receives the video a Catalog lookup found, or the errors it got (logged by default).
package com.brightcove.player.edge;

import android.util.Log;

import com.brightcove.player.model.Video;

import java.util.List;

public abstract class VideoListener {

    public abstract void onVideo(Video video);

    public void onError(List<CatalogError> errors) {
        Log.e("Catalog", "video lookup failed: " + errors);
    }
}
