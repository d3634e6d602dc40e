/*
 * Hero story card whose text styles, line limits and default summary come from XML attributes read
 * once at construction. bindData fills headline, summary, date, comments, kickers and category
 * from the story, then calls bindVideoSnippet to show either a snippet on the given player or the
 * display image. playerView is set only on the video path.
 */
package com.sylavel.skynews.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.sylavel.api.content.model.newscontent.getDisplayImage
import com.sylavel.api.content.model.newscontent.getSnippetAnimation
import com.sylavel.commonui.utils.loadVideoSnippet
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.HeroItemBinding
import com.sylavel.skynews.extentions.getDurationIfVideoContent
import com.sylavel.skynews.extentions.getStandFirstElseExtendedHeadline
import com.sylavel.skynews.extentions.isVideoContent
import com.sylavel.skynews.extentions.loadImage
import com.sylavel.skynews.extentions.setKickerTextHideIfEmpty
import com.sylavel.skynews.extentions.setTextGoneIfEmpty
import com.sylavel.skynews.extentions.setTextHideIfEmpty
import com.sylavel.skynews.extentions.setTextHideIfEmptyOrZero
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.extentions.toCamelCaseWithSpaces
import com.sylavel.skynews.ui.common.list.row.SectionHeroVhData
import com.sylavel.skynews.util.DateFormat

class HeroView(context: Context, private val attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val uiBinding = HeroItemBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var playerView: PlayerView

    /**
     * Attributes are applied here, so later bindData calls overwrite the summary text with story
     * data but keep the styles and line limits.
     */
    init {
        bindAttrs()
    }

    private fun bindAttrs() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeroView)
        // Each style falls back to a dark default when the attribute is absent, and the headline
        // defaults to 6 lines and the summary to 10.
        val headerTextStyle = typedArray.getResourceId(R.styleable.HeroView_headerTextStyle, R.style.H24_dark )
        val summaryTextStyle = typedArray.getResourceId(R.styleable.HeroView_summaryTextStyle, R.style.S16_dark )
        val categoryTextStyle = typedArray.getResourceId(R.styleable.HeroView_categoryTextStyle, R.style.S12_dark )
        val commentTextStyle = typedArray.getResourceId(R.styleable.HeroView_commentsTextStyle, R.style.S12_dark )
        val labelTextStyle = typedArray.getResourceId(R.styleable.HeroView_labelTextStyle, R.style.S12_dark )
        val headerMaxLines = typedArray.getInteger(R.styleable.HeroView_headerTextMaxLines, 6 )
        val summaryMaxLines = typedArray.getInteger(R.styleable.HeroView_summaryTextMaxLines, 10)
        val summaryText = typedArray.getString(R.styleable.HeroView_summaryText)
        with(uiBinding) {
            TextViewCompat.setTextAppearance(title, headerTextStyle)
            TextViewCompat.setTextAppearance(summary, summaryTextStyle)
            TextViewCompat.setTextAppearance(category, categoryTextStyle)
            TextViewCompat.setTextAppearance(commentsCount, commentTextStyle)
            TextViewCompat.setTextAppearance(categoryLabel, labelTextStyle)
            title.maxLines = headerMaxLines
            summary.maxLines = summaryMaxLines
            summary.text = summaryText
            // Each view's current size has already been resolved to pixels by its text appearance.
            // Setting it back with the pixel unit keeps that size as a fixed pixel value.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.textSize)
            summary.setTextSize(TypedValue.COMPLEX_UNIT_PX, summary.textSize)
            category.setTextSize(TypedValue.COMPLEX_UNIT_PX, category.textSize)
            commentsCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, commentsCount.textSize)
            categoryLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, categoryLabel.textSize)

        }
        // Recycling has to come after every read from typedArray, since the array must not be used
        // once recycled.
        typedArray.recycle()
    }

    fun bindData(data: SectionHeroVhData, player: ExoPlayer?) {
        with(uiBinding) {

            title.text = data.story.headline
            summary.setTextGoneIfEmpty(data.story.getStandFirstElseExtendedHeadline())
            // With no update date the label is cleared.
            categoryLabel.text = data.story.dateUpdated?.let {
                DateFormat.toRelativeTime(root.context, it)
            }
            // Turning the count into a string makes zero arrive as "0", which the OrZero variant
            // hides.
            commentsCount.setTextHideIfEmptyOrZero(data.story.commentsCount.toString())

            //videoLayout
            videoPlayItem.root.setVisibility(data.story.isVideoContent())
            videoPlayItem.videoDuration.setTextHideIfEmpty(data.story.getDurationIfVideoContent())

            val categoryText = data.story.primarySection?.caption
            // The label row shows when either the kicker or the section caption is non-blank, and
            // stays hidden only when both are blank or null.
            label.setVisibility(
                !data.story.kicker.isNullOrBlank() || !categoryText.isNullOrBlank()
            )

            liveKicker.setVisibility(data.story.liveCoverage?.isEnabled == true)
            // All three kicker views get the same kicker text, each with its own key. Whether each
            // one shows is left to setKickerTextHideIfEmpty.
            heroKicker.setKickerTextHideIfEmpty(data.story.kicker, "exclusive_kicker")
            breakingKicker.setKickerTextHideIfEmpty(data.story.kicker, "breaking_kicker")
            opinionKicker.setKickerTextHideIfEmpty(data.story.kicker, "opinion_kicker")

            category.setTextGoneIfEmpty(categoryText?.toCamelCaseWithSpaces())
            // The Boolean result is ignored here.
            bindVideoSnippet(data, player)
        }
    }

    /**
     * This returns true only when a snippet animation and a player both exist. The video path
     * hides the image card without loading an image, while the fallback loads the display image
     * and hides the video.
     */
    protected fun bindVideoSnippet(data: SectionHeroVhData, player: ExoPlayer?): Boolean {
        return data.story.getSnippetAnimation()?.let { snippet ->
            player?.let {
                playerView = uiBinding.videoView
                playerView.player = player
                uiBinding.videoView.visibility = View.VISIBLE
                uiBinding.imageCard.visibility = View.GONE
                snippet.link?.let {
                    playerView.loadVideoSnippet(player, it)
                }
                return true
            }
        } ?: run {
            uiBinding.imageCard.loadImage(data.story.images?.getDisplayImage())
            uiBinding.videoView.visibility = View.GONE
            uiBinding.imageCard.visibility = View.VISIBLE
            return false
        }
    }
}
