/*
 * Binds a NewsStory to a thumbnail list row and manages an ExoPlayer for its video snippet across
 * the row's window attachment. onBind fills the text, image, kicker and label views and stores the
 * data. Later, onViewAttachToWindow reads that stored data, creates a player only when the story
 * has a snippet, and calls bindVideoSnippet. onViewDetachedFromWindow releases the stored player.
 * Because snippet binding happens on attach rather than on bind, the order bind, then attach, is
 * what makes the video appear.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import com.sylavel.api.content.model.newscontent.getDisplayImage
import com.sylavel.api.content.model.newscontent.getSnippetAnimation
import com.sylavel.commonui.utils.getVideoSnippetExoplayer
import com.sylavel.commonui.utils.loadVideoSnippet
import com.sylavel.skynews.databinding.SectionItemThumbnailBinding
import com.sylavel.skynews.extentions.getContext
import com.sylavel.skynews.extentions.getDurationIfVideoContent
import com.sylavel.skynews.extentions.getStandFirstElseExtendedHeadline
import com.sylavel.skynews.extentions.hide
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.extentions.isVideoContent
import com.sylavel.skynews.extentions.setKickerTextHideIfEmpty
import com.sylavel.skynews.extentions.setTextGoneIfEmpty
import com.sylavel.skynews.extentions.setTextHideIfEmpty
import com.sylavel.skynews.extentions.setTextHideIfEmptyOrZero
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.extentions.text
import com.sylavel.skynews.extentions.toCamelCaseWithSpaces
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.util.DateFormat
import com.sylavel.skynews.util.ImageUtils.loadImageWithGlide

class SectionThumbnailVh(
    parent: ViewGroup,
    onItemClickListener: (position: Int, data: BaseVhData) -> Unit,
    onItemLongPressListener: ((position: Int, data: BaseVhData) -> Unit)?
) : BaseVh(
    SectionItemThumbnailBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    onItemClickListener,
    onItemLongPressListener
) {

    /**
     * Holds the last bound data, so onViewAttachToWindow can bind the snippet after onBind.
     */
    private var data: SectionThumbnailVhData? = null
    /**
     * Holds the player created on the most recent attach whose story had a snippet; it is released
     * on detach.
     */
    private var exoPlayer : ExoPlayer? = null

    override fun onBind(position: Int, data: BaseVhData) {
        onBind(position, data as SectionThumbnailVhData)
    }

    fun onBind(position: Int, data: SectionThumbnailVhData) {
        super.onBind(position, data)
        this.data = data
        val binding = viewBinding as SectionItemThumbnailBinding
        binding.title.text(data.story.headline)
        binding.image.loadImageWithGlide(data.story.images?.getDisplayImage()?.link )

        binding.videoPlayItem.root.setVisibility(data.story.isVideoContent())
        // Duration text appears only on tablets; on other devices the duration view is always
        // hidden.
        if (binding.getContext().isTablet())
            binding.videoPlayItem.videoDuration.setTextHideIfEmpty(data.story.getDurationIfVideoContent())
        else
            binding.videoPlayItem.videoDuration.hide()
        // These bindings are nullable, so these views exist only in some layout variants; a
        // missing view is simply skipped.
        binding.commentsCount?.setTextHideIfEmptyOrZero(data.story.commentsCount.toString())
        binding.categoryLabel?.setTextHideIfEmpty(DateFormat.toRelativeTime(binding.root.context, data.story.dateUpdated))
        binding.summary?.setTextHideIfEmpty(data.story.getStandFirstElseExtendedHeadline())
        // Visibility is applied after the text, so a showSummary of false hides the summary even
        // when there is text.
        binding.summary?.setVisibility(data.showSummary)
        val primarySection = data.story.primarySection?.caption
        // The label stays visible if either the kicker or the section caption is non-blank, e.g. a
        // null kicker with caption "World" shows it; both blank hides it.
        binding.label.setVisibility(!(data.story.kicker.isNullOrBlank() && primarySection.isNullOrBlank()))
        binding.liveKicker.setVisibility(data.story.liveCoverage?.isEnabled == true)
        // The same kicker goes to three views, each with its own key; setKickerTextHideIfEmpty
        // decides which of them show.
        data.story.kicker.let {
            binding.heroKicker.setKickerTextHideIfEmpty(it, "exclusive_kicker")
            binding.breakingKicker.setKickerTextHideIfEmpty(it, "breaking_kicker")
            binding.opinionKicker.setKickerTextHideIfEmpty(it, "opinion_kicker")
        }
        binding.category.setTextGoneIfEmpty(primarySection?.toCamelCaseWithSpaces())
    }

    /**
     * Needs both a snippet and a player; if either is missing, it shows the still image and
     * returns false.
     */
    private fun bindVideoSnippet(data: SectionThumbnailVhData, player: ExoPlayer?): Boolean {
        val videoSnippet = data.story.getSnippetAnimation()
        if (videoSnippet != null && player != null) {
            val videoView = (viewBinding as SectionItemThumbnailBinding).videoView
            videoView?.player = player
            (viewBinding as SectionItemThumbnailBinding).videoView?.setVisibility(View.VISIBLE)
            (viewBinding as SectionItemThumbnailBinding).image.setVisibility(View.INVISIBLE)
            // A snippet with no link still hides the image and shows the video view, but nothing
            // is loaded into it.
            videoSnippet.link?.let { videoView?.loadVideoSnippet(player, it) }
            return true
        } else {
            (viewBinding as SectionItemThumbnailBinding).videoView?.setVisibility(View.GONE)
            (viewBinding as SectionItemThumbnailBinding).image.setVisibility(View.VISIBLE)

            return false
        }
    }

    override fun onViewAttachToWindow() {
        super.onViewAttachToWindow()
        data?.story?.let { story ->
            // A new player is only created when the story has a snippet; otherwise the previous one is kept
            val player = if (story.getSnippetAnimation() != null) {
                val context = (viewBinding as SectionItemThumbnailBinding).root.context
                context.getVideoSnippetExoplayer().also { exoPlayer = it }
            } else {
                null
            }
            // With a null player, bindVideoSnippet takes the image branch, so stories without a
            // snippet show the picture.
            data?.let { it1 -> bindVideoSnippet(it1, player) }
        }
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        // Releases the player stored by the latest attach whose story had a snippet.
        exoPlayer?.release()
    }
}
