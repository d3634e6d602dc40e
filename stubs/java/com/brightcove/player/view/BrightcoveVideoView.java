// Stand-in for the Brightcove Player SDK, which no registry here serves:
// the video view with the SDK's plain display component (which keeps the video and its state
// but plays nothing); BrightcoveExoPlayerVideoView plays.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;

public class BrightcoveVideoView extends BaseVideoView {

    public BrightcoveVideoView(Context context) {
        super(context);
    }

    public BrightcoveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcoveVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected VideoDisplayComponent createVideoDisplay(Context context, EventEmitter eventEmitter) {
        return new VideoDisplayComponent(eventEmitter);
    }
}
