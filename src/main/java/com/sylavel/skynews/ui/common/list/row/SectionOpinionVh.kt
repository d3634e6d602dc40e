/*
 * Binds a NewsStory to an opinion list row: headline, summary, kicker, play badge, image, relative
 * update time, comment count and section caption. After that it swaps the still image for a muted,
 * looping video snippet when the story has one. BaseVh calls the generic onBind, which casts the
 * data to SectionOpinionVhData and forwards it to the typed overload. The typed overload runs the
 * base binding first and ends with bindVideoSnippet. Both branches of bindVideoSnippet set the
 * visibility of the video area and the image, so a recycled row never keeps the previous story's
 * choice.
 */
package com.sylavel.skynews.ui.common.list.row

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sylavel.api.content.model.newscontent.getDisplayImage
import com.sylavel.api.content.model.newscontent.getSnippetAnimation
import com.sylavel.skynews.databinding.SectionItemOpinionBinding
import com.sylavel.skynews.extentions.getDurationIfVideoContent
import com.sylavel.skynews.extentions.getStandFirstElseExtendedHeadline
import com.sylavel.skynews.extentions.isVideoContent
import com.sylavel.skynews.extentions.loadImage
import com.sylavel.skynews.extentions.setTextGoneIfEmpty
import com.sylavel.skynews.extentions.setTextHideIfEmpty
import com.sylavel.skynews.extentions.setTextHideIfEmptyOrZero
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.extentions.text
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.util.DateFormat

class SectionOpinionVh(
    parent: ViewGroup,
    onItemClickListener: (position: Int, data: BaseVhData) -> Unit,
    onItemLongPressListener: ((position: Int, data: BaseVhData) -> Unit)?
) : BaseVh(
        SectionItemOpinionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onItemClickListener,
        onItemLongPressListener
) {

    /**
     * The cast is unchecked, so any other BaseVhData subtype reaching this holder throws
     * ClassCastException; the typed overload below does the binding.
     */
    override fun onBind(position: Int, data: BaseVhData) {
        onBind(position, data as SectionOpinionVhData)
    }

    fun onBind(position: Int, data: SectionOpinionVhData) {
        super.onBind(position, data)
        // viewBinding is the SectionItemOpinionBinding inflated in the constructor, so this cast
        // matches it.
        val binding = viewBinding as SectionItemOpinionBinding
        binding.title.text(data.story.headline)
        // The summary is cleared when the extension returns null, so a recycled row shows no
        // stale text.
        binding.summary.text(data.story.getStandFirstElseExtendedHeadline() ?: "")
        binding.heroKicker.setTextGoneIfEmpty(data.story.kicker)
        // The play badge shows only for video content; its duration text is hidden when the
        // extension returns nothing.
        binding.videoPlayItem.root.setVisibility(data.story.isVideoContent())
        binding.videoPlayItem.videoDuration.setTextHideIfEmpty(data.story.getDurationIfVideoContent())

        binding.image.loadImage(data.story.images?.getDisplayImage())
        // The relative time is built from dateUpdated using the row's own context; an empty result
        // hides the view.
        binding.time.setTextHideIfEmpty(DateFormat.toRelativeTime(binding.root.context, data.story.dateUpdated))
        binding.commentCount.setTextHideIfEmptyOrZero(data.story.commentsCount.toString())
        binding.category.setTextGoneIfEmpty(data.story.primarySection?.caption)
        bindVideoSnippet(data)
    }

    /**
     * Shows either the video snippet area or the still image, never both, and returns true only
     * when a snippet was bound.
     */
    private fun bindVideoSnippet(data: SectionOpinionVhData): Boolean {
        val videoSnippet = data.story.getSnippetAnimation()
        if (videoSnippet != null) {
            (viewBinding as SectionItemOpinionBinding).videoLayout.setVisibility(View.VISIBLE)
            (viewBinding as SectionItemOpinionBinding).image.setVisibility(View.INVISIBLE)
            // A non-zero height is treated as dp and scaled to pixels, e.g. 200 at density 2.0
            // gives 400; a null or 0 height falls back to a fixed height of 900 pixels.
            if (videoSnippet.height != null && videoSnippet.height != 0) {
                (viewBinding as SectionItemOpinionBinding).videoView.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (videoSnippet.height!! * Resources.getSystem().displayMetrics.density).toInt()
                )
            } else {
                (viewBinding as SectionItemOpinionBinding).videoView.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        900
                )
            }
            (viewBinding as SectionItemOpinionBinding).videoView.setVideoPath(videoSnippet.link)
            (viewBinding as SectionItemOpinionBinding).videoView.start()
            (viewBinding as SectionItemOpinionBinding).videoView.setOnPreparedListener { mp ->
                mp.setVolume(0f, 0f)
                // Once prepared, the snippet is muted and looped, then started again so playback
                // continues after preparation.
                mp.isLooping = true
                (viewBinding as SectionItemOpinionBinding).videoView.start()
            }
            return true
        } else {
            (viewBinding as SectionItemOpinionBinding).videoLayout.setVisibility(View.GONE)
            (viewBinding as SectionItemOpinionBinding).image.setVisibility(View.VISIBLE)

            return false
        }
    }
}
