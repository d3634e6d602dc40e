// Stand-in for the Brightcove Player SDK's AppCompat plugin, which no registry here serves.
// An AppCompatActivity around the video view that the subclass assigns to baseVideoView before
// calling super.onCreate: playback pauses when the activity pauses (not in picture-in-picture)
// and stops when it is destroyed.
package com.brightcove.player.appcompat;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brightcove.player.view.BaseVideoView;

public class BrightcovePlayerActivity extends AppCompatActivity {

    protected BaseVideoView baseVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (baseVideoView == null) {
            throw new IllegalStateException("baseVideoView must be set before BrightcovePlayerActivity.onCreate runs");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        boolean inPip = Build.VERSION.SDK_INT >= 24 && isInPictureInPictureMode();
        if (!inPip && baseVideoView.isPlaying()) {
            baseVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        baseVideoView.stopPlayback();
        super.onDestroy();
    }
}
