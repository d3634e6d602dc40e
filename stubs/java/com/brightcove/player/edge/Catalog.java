// Stand-in for the Brightcove Player SDK, which no registry here serves.
// Looks a video up in the Brightcove Playback API:
//   GET <base>/accounts/<account>/videos/<id>  (or .../videos/ref:<reference id>)
//   with "Accept: application/json;pk=<policy key>"
// where <base> is the system property "brightcove.playback.url", else
// https://edge.api.brightcove.com/playback/v1. The answer is read into a Video (its fields plus
// its sources) and handed to the listener on the main thread; error answers become
// CatalogErrors (error_code, error_subcode, message).
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Catalog {

    private static final String TAG = "Catalog";
    private static final String DEFAULT_BASE_URL = "https://edge.api.brightcove.com/playback/v1";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String accountId;
    private final String policy;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Catalog(Builder builder) {
        this.accountId = builder.accountId;
        this.policy = builder.policy;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        find(videoId, videoId, listener);
    }

    public void findVideoByReferenceID(String referenceId, VideoListener listener) {
        find(referenceId, "ref:" + referenceId, listener);
    }

    private void find(String given, String path, VideoListener listener) {
        if (given == null || given.isEmpty() || accountId == null || accountId.isEmpty()) {
            deliverErrors(listener, Collections.singletonList(new CatalogError(
                    "INVALID_REQUEST", null, "an account and a video id are required")));
            return;
        }
        EXECUTOR.execute(() -> fetch(path, listener));
    }

    private void fetch(String path, VideoListener listener) {
        String base = System.getProperty("brightcove.playback.url", DEFAULT_BASE_URL);
        HttpURLConnection connection = null;
        try {
            URL url = new URL(base + "/accounts/" + encode(accountId) + "/videos/" + encode(path));
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Accept", "application/json;pk=" + (policy == null ? "" : policy));
            int code = connection.getResponseCode();
            InputStream stream = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = stream == null ? "" : read(stream);
            if (code < 400) {
                Video video = toVideo(new JSONObject(body));
                mainHandler.post(() -> listener.onVideo(video));
            } else {
                deliverErrors(listener, toErrors(code, body));
            }
        } catch (IOException | JSONException e) {
            Log.w(TAG, "lookup of " + path + " failed", e);
            deliverErrors(listener, Collections.singletonList(new CatalogError("NETWORK_ERROR", null, e.toString())));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void deliverErrors(VideoListener listener, List<CatalogError> errors) {
        List<CatalogError> copy = new ArrayList<>(errors);
        mainHandler.post(() -> listener.onError(copy));
    }

    private static Video toVideo(JSONObject json) throws JSONException {
        Map<String, Object> properties = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                properties.put(key, value);
            }
        }
        List<Map<String, Object>> sources = new ArrayList<>();
        JSONArray array = json.optJSONArray("sources");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject source = array.optJSONObject(i);
            if (source == null) continue;
            String src = source.optString("src", "");
            if (src.isEmpty()) continue;
            Map<String, Object> entry = new HashMap<>();
            entry.put("url", src);
            entry.put("type", source.optString("type", source.optString("container", "")));
            sources.add(entry);
        }
        properties.put("sources", sources);
        return new Video(properties);
    }

    private static List<CatalogError> toErrors(int httpCode, String body) {
        List<CatalogError> errors = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(body);
            for (int i = 0; i < array.length(); i++) {
                JSONObject error = array.getJSONObject(i);
                errors.add(new CatalogError(error.optString("error_code", null),
                        error.optString("error_subcode", null), error.optString("message", null)));
            }
        } catch (JSONException e) {
            errors.add(new CatalogError("HTTP_" + httpCode, null, body));
        }
        return errors;
    }

    private static String read(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static String encode(String segment) throws IOException {
        return URLEncoder.encode(segment, StandardCharsets.UTF_8.name()).replace("+", "%20").replace("%3A", ":");
    }

    public static class Builder {
        private final String accountId;
        private String policy;

        public Builder(EventEmitter eventEmitter, String accountId) {
            this.accountId = accountId;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Catalog build() {
            return new Catalog(this);
        }
    }
}
