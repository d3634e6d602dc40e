// Stand-in for the Brightcove Player SDK, which no registry here serves:
// a video as the Playback API describes it; its fields are kept in properties (id, name,
// description, duration, poster, reference_id, and "sources": a list of maps with "url" and
// "type").
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Video {

    private final Map<String, Object> properties;

    public Video(Map<String, Object> properties) {
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public String getId() {
        Object id = properties.get("id");
        return id == null ? null : id.toString();
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return "Video{id=" + getId() + ", name=" + properties.get("name") + "}";
    }
}
