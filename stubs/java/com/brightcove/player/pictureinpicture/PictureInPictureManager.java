// Stand-in for the Brightcove Player SDK, which no registry here serves.
// Puts the registered activity into picture-in-picture when the user leaves it (if enabled and
// the system allows it) and reports didEnterPictureInPictureMode /
// didExitPictureInPictureMode on its video view's emitter.
package com.brightcove.player.pictureinpicture;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import com.brightcove.player.view.BaseVideoView;

import java.lang.ref.WeakReference;

public final class PictureInPictureManager {

    private static final PictureInPictureManager INSTANCE = new PictureInPictureManager();

    private boolean onUserLeaveEnabled;
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private WeakReference<BaseVideoView> videoView = new WeakReference<>(null);

    private PictureInPictureManager() {
    }

    public static PictureInPictureManager getInstance() {
        return INSTANCE;
    }

    public PictureInPictureManager setOnUserLeaveEnabled(boolean enabled) {
        onUserLeaveEnabled = enabled;
        return this;
    }

    public void registerActivity(Activity activity, BaseVideoView videoView) {
        this.activity = new WeakReference<>(activity);
        this.videoView = new WeakReference<>(videoView);
    }

    public void unregisterActivity(Activity activity) {
        if (this.activity.get() == activity) {
            this.activity = new WeakReference<>(null);
            this.videoView = new WeakReference<>(null);
        }
    }

    public void onUserLeaveHint() {
        Activity current = activity.get();
        if (!onUserLeaveEnabled || current == null || Build.VERSION.SDK_INT < 26) return;
        if (!current.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return;
        try {
            current.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        } catch (IllegalStateException | IllegalArgumentException e) {
            Log.w("PictureInPicture", "picture-in-picture refused: " + e.getMessage());
        }
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        BaseVideoView view = videoView.get();
        if (view == null) return;
        view.getEventEmitter().emit(isInPictureInPictureMode
                ? "didEnterPictureInPictureMode" : "didExitPictureInPictureMode");
    }
}
