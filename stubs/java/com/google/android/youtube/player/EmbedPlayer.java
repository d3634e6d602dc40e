// Stand-in for the YouTube Android Player API, which no registry here serves.
// The player behind both player fragments: a WebView that plays a video through YouTube's
// embed page (https://www.youtube.com/embed/<id>?autoplay=1). A video asked for before the
// view exists is loaded once it is attached.
package com.google.android.youtube.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class EmbedPlayer implements YouTubePlayer {

    private static final String EMBED_URL = "https://www.youtube.com/embed/";

    private WebView webView;
    private String pendingVideoId;

    @SuppressLint("SetJavaScriptEnabled")
    WebView createView(Context context) {
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        if (pendingVideoId != null) {
            String id = pendingVideoId;
            pendingVideoId = null;
            loadVideo(id);
        }
        return webView;
    }

    void destroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void loadVideo(String videoId) {
        if (videoId == null || videoId.isEmpty()) return;
        if (webView == null) {
            pendingVideoId = videoId;
            return;
        }
        webView.loadUrl(EMBED_URL + android.net.Uri.encode(videoId) + "?autoplay=1&playsinline=1");
    }
}
