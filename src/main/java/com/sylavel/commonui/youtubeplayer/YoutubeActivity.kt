/*
 * Shows one YouTube video in a full-screen activity; the video id and the API key come from the
 * launching intent's extras. onCreate stores both in fields, finds the player fragment in the
 * layout and initializes it with the key, registering the activity as its listener. The success
 * callback loads the stored video, and the failure callback shows either a recovery dialog or a
 * toast. When that dialog returns, onActivityResult runs initialization again with the same key.
 */
package com.sylavel.commonui.youtubeplayer

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.sylavel.commonui.R
import com.sylavel.commonui.utils.hideSystemBars

class YoutubeActivity : AppCompatActivity(), YouTubePlayer.OnInitializedListener {

    private var youtubeApiKey: String? = null
    private var videoId: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.hideSystemBars()
        setContentView(R.layout.youtube_activity)
        videoId = intent.getStringExtra(YOUTUBE_VIDEO)
        youtubeApiKey = intent.getStringExtra(YOUTUBE_API_KEY)
        val youTubePlayerFragment =
            supportFragmentManager.findFragmentById(R.id.youtube_fragment) as? YouTubePlayerSupportFragment
        // If the layout has no such fragment or it is another type, the safe cast yields null, so
        // neither callback ever fires.
        youTubePlayerFragment?.initialize(youtubeApiKey, this)
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider,
        player: YouTubePlayer,
        wasRestored: Boolean
    ) {
        // A restored player keeps its earlier video state, so the video is loaded only on a fresh
        // start.
        if (!wasRestored) {
            player.loadVideo(videoId)
        }
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider,
        errorReason: YouTubeInitializationResult
    ) {
        // The dialog's result returns through onActivityResult under RECOVERY_DIALOG_REQUEST.
        if (errorReason.isUserRecoverableError) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show()
        } else {
            val errorMessage =
                String.format(getString(R.string.error_player), errorReason.toString())
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Any result code retries initialization, so a failed recovery can lead back to the
        // failure callback.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            (supportFragmentManager.findFragmentById(R.id.youtube_fragment) as? YouTubePlayerSupportFragment)
                ?.initialize(youtubeApiKey, this)
        }
    }

    private fun getYouTubePlayerProvider(): YouTubePlayerFragment {
        return fragmentManager.findFragmentById(R.id.youtube_fragment) as YouTubePlayerFragment
    }

    companion object {
        /**
         * Request code that links the recovery dialog to onActivityResult.
         */
        private const val RECOVERY_DIALOG_REQUEST = 1
        /**
         * Intent extra keys that callers must use to pass the video id and API key.
         */
        const val YOUTUBE_VIDEO = "youtube_video"
        const val YOUTUBE_API_KEY = "youtube_api_key"
    }
}
