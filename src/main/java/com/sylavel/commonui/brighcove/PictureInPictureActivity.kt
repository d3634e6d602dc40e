/*
 * Base activity for Brightcove player screens that links Android picture-in-picture to the shared
 * PictureInPictureManager. It registers with the manager on resume and unregisters on destroy. In
 * between, it forwards mode changes and leave hints to the manager, and passes each mode change on
 * to the added listeners.
 */
package com.sylavel.commonui.brighcove

import android.content.res.Configuration
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.pictureinpicture.PictureInPictureManager

abstract class PictureInPictureActivity : BrightcovePlayerActivity() {

    private val pipListeners: MutableList<(Boolean) -> Unit> = mutableListOf()

    /**
     * This is updated only after the listeners run, so a listener that reads it still sees the
     * previous mode.
     */
    var inActivePip = false
        private set

    override fun onResume() {
        super.onResume()
        // Registration repeats on every resume.
        PictureInPictureManager.getInstance()
                .setOnUserLeaveEnabled(true)
                .registerActivity(this, baseVideoView)
    }

    override fun onPictureInPictureModeChanged(inActivePip: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(inActivePip, newConfig)
        PictureInPictureManager.getInstance().onPictureInPictureModeChanged(inActivePip, newConfig)
        pipListeners.forEach { it.invoke(inActivePip) }
        this.inActivePip = inActivePip
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Only hand over to picture in picture while the video is playing.
        if (baseVideoView.isPlaying) {
            PictureInPictureManager.getInstance().onUserLeaveHint()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PictureInPictureManager.getInstance().unregisterActivity(this)
    }

    /**
     * Listeners are never removed. Each one receives true on entering picture-in-picture and false
     * on leaving.
     */
    fun addPiPListener(listener: (Boolean) -> Unit) {
        pipListeners.add(listener)
    }
}
