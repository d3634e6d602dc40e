// Stand-in for the Brightcove Cast plugin, which no registry here serves:
// supplies the custom data sent to the cast receiver with a video.
package com.brightcove.cast.model;

import com.brightcove.player.model.Video;

import org.json.JSONException;
import org.json.JSONObject;

public interface CustomData {
    JSONObject getCustomData(Video video) throws JSONException;
}
