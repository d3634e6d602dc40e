/*
 * Layout for the defcon story card. bindData fills the text, kickers and still image from the
 * story, and bindVideoSnippet then decides between a looping video snippet and that still image.
 * The two calls share the inflated binding, and bindVideoSnippet's result tells the caller whether
 * the shared player was attached.
 */
package com.sylavel.skynews.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.sylavel.api.content.model.newscontent.getSnippetAnimation
import com.sylavel.commonui.utils.loadVideoSnippet
import com.sylavel.skynews.databinding.DefconItemBinding
import com.sylavel.skynews.extentions.getStandFirstElseExtendedHeadline
import com.sylavel.skynews.extentions.loadImage
import com.sylavel.skynews.extentions.setTextHideIfEmpty
import com.sylavel.skynews.extentions.setTextHideIfEmptyOrZero
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.ui.common.list.row.SectionDefconVhData
import com.sylavel.skynews.util.DateFormat

class DefconView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val uiBinding =
        DefconItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is only assigned when both a snippet and a player exist, so it must not be read before
     * bindVideoSnippet has returned true.
     */
    private lateinit var playerView: PlayerView

    fun bindData(data: SectionDefconVhData) {
        with(uiBinding) {
            liveKicker.setVisibility(data.story.liveCoverage?.isEnabled == true)
            category.setTextHideIfEmpty(data.story.primarySection?.caption)
            header.setTextHideIfEmpty(data.story.headline)
            standFirst.setTextHideIfEmpty(data.story.getStandFirstElseExtendedHeadline())
            // The count is turned into a string, so a zero count arrives as "0" and the OrZero
            // variant hides it.
            commentCount.setTextHideIfEmptyOrZero(data.story.commentsCount.toString())
            // The portrait image is preferred, and the large image is used only when there is no
            // portrait.
            defconImage.loadImage(data.story.images?.portrait ?: data.story.images?.large)
            time.setTextHideIfEmpty(
                DateFormat.toRelativeTime(
                    root.context,
                    data.story.dateUpdated
                )
            )
            genericKicker.setTextHideIfEmpty(data.story.kicker)
        }
    }

    /**
     * The result is true only when the story has a snippet animation and a player is given. If
     * either is missing, the inner let yields null and the run block restores the still image and
     * returns false.
     */
    fun bindVideoSnippet(data: SectionDefconVhData, player: ExoPlayer?): Boolean {
        return data.story.getSnippetAnimation()?.let { snippet ->
            player?.let {
                playerView = uiBinding.videoView
                playerView.player = player
                uiBinding.videoLayout.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the image's space in the layout while the video
                // plays over it.
                uiBinding.defconImage.visibility = View.INVISIBLE
                // A snippet without a link still shows the video layout, but nothing is loaded
                // into it.
                snippet.link?.let {
                    playerView.loadVideoSnippet(player, it)
                }
                return true
            }
        } ?: run {
            uiBinding.videoLayout.visibility = View.GONE
            uiBinding.defconImage.visibility = View.VISIBLE
            // The bottom shadow is only ever made visible here, and the video path leaves it as it
            // was.
            uiBinding.defconBgShadowBottom.visibility = View.VISIBLE
            return false
        }
    }
}
