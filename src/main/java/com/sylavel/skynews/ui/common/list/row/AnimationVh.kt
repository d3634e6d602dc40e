/*
 * Binds a muted, looping video row from an optional animation. The video view gets the animation's
 * link and a height derived from the animation. Playback starts at once and restarts after the
 * player is prepared. A caption is shown or hidden depending on the description.
 */
package com.sylavel.skynews.ui.common.list.row

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sylavel.skynews.databinding.RowAnimationItemBinding
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class AnimationVh(parent: ViewGroup) :
    BaseVh(
        viewBinding = RowAnimationItemBinding.inflate(parent.getInflator(), parent, false)
    ) {
    override val viewBinding get() = super.viewBinding as RowAnimationItemBinding

    override fun onBind(position: Int, data: BaseVhData) {
        data as AnimationVhData
        super.onBind(position, data)
        viewBinding.run {
            videoView.setVideoPath(data.animation?.link)
            val animation = data.animation
            // A zero height uses a fixed 720 px with no density scaling. A null animation falls to
            // the else branch, where the elvis default of 720 is scaled by system density, for
            // example 720 × 2.0 = 1440 px. A height of 200 at density 3.0 gives 600 px, and toInt
            // truncates any fraction.
            if (animation != null && animation.height == 0) {
                // No height given: fall back to a fixed pixel height
                videoView.setLayoutParams(
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        720
                    )
                )
            } else {
                videoView.setLayoutParams(
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        (Resources.getSystem().displayMetrics.density * (data.animation?.height ?: 720)).toInt()
                    )
                )
            }
            videoView.setOnPreparedListener { player ->
                player.setVolume(0f, 0f)
                player.setLooping(true)
                videoView.start()
            }
            videoView.start()
            // The let block runs even when the animation or description is null. TextUtils.isEmpty
            // treats null and empty text alike, and both set the caption to GONE.
            data.animation?.description.let { description ->
                if (!TextUtils.isEmpty(description)) {
                    animationCaptionText.setText(description)
                    animationCaptionText.setVisibility(View.VISIBLE)
                } else {
                    animationCaptionText.setVisibility(View.GONE)
                }
            }
        }
    }

}
