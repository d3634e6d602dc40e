/*
 * Binds a news story into a carousel hero card, choosing between two layouts from the flags in
 * CarousalHeroVhData. In the insights branch, the card shows the first author's name and picture
 * in a square image box, puts a quote icon before the headline, and hides the kickers, video
 * footer and duration. Otherwise it loads the story image, relative time, video duration,
 * standfirst, category and kicker labels, and switches the image box to 16:9 for exclusive videos.
 * After either branch it sets the comment count and, when a kicker is present outside insights,
 * fixes the line counts of the title or standfirst.
 */
package com.sylavel.skynews.ui.common.list.row

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sylavel.api.content.model.newscontent.getDisplayImage
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.SectionItemColumnHeroBinding
import com.sylavel.skynews.extentions.context
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.extentions.getDurationIfVideoContent
import com.sylavel.skynews.extentions.isVideoContent
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.extentions.loadImage
import com.sylavel.skynews.extentions.parseWebContent
import com.sylavel.skynews.extentions.setKickerTextHideIfEmpty
import com.sylavel.skynews.extentions.setTextGoneIfEmpty
import com.sylavel.skynews.extentions.setTextHideIfEmpty
import com.sylavel.skynews.extentions.setTextHideIfEmptyOrZero
import com.sylavel.skynews.extentions.setTextWithComplexUnitPx
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.extentions.toCamelCaseWithSpaces
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.util.DateFormat
import com.sylavel.skynews.util.DateTimeUtil
import com.sylavel.skynews.util.ImageUtils

/**
 * The binding is inflated into parent without attaching it, and both listeners go to BaseVh, where
 * the feed listener may be null.
 */
class CarousalHeroVh(
    parent: ViewGroup,
    onItemClickListener: OnItemClickListener,
    onFeedItemClickListener: OnFeedItemClickListener?,
) : BaseVh(
    SectionItemColumnHeroBinding.inflate(parent.getInflator(), parent, false),
    onItemClickListener,
    onFeedItemClickListener
) {
    /**
     * Expects CarousalHeroVhData: the cast below throws ClassCastException for any other
     * BaseVhData subtype.
     */
    override fun onBind(position: Int, data: BaseVhData) {
        data as CarousalHeroVhData
        super.onBind(position, data)

        val viewBinding = viewBinding as SectionItemColumnHeroBinding

        // Insights branch, where the image box shows an author picture instead of a story image.
        if (data.isInsightsAnalysis) {
            viewBinding.authorName.visibility = View.VISIBLE
            // Only the first author is used, and nothing is set when the author list is null or
            // empty.
            if (!data.story.authors.isNullOrEmpty()) {
                viewBinding.authorName.text = data.story.authors?.first()?.name
                ImageUtils.loadAuthImage(viewBinding.image, data.story.authors?.first()?.thumbnailUrl)
            }
            // The headline passes through getTextQuoteForTitle so the quote icon leads it, and the
            // image box below is forced square, with height derived from width.
            viewBinding.title.setTextWithComplexUnitPx(
                data.story.headline?.getTextQuoteForTitle(viewBinding.context)
            )
            (viewBinding.imageCard.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "H,160:160"

            // kickerLabel and standfirst are nullable binding fields, so they are reached with
            // safe calls.
            viewBinding.heroKicker.visibility = View.GONE
            viewBinding.kickerLabel?.visibility = View.GONE
            viewBinding.imageFooterIc.visibility = View.GONE
            viewBinding.videoDuration.visibility = View.GONE
            // On tablets the standfirst is hidden and the title is pinned to exactly six lines.
            if (viewBinding.context.isTablet()) {
                viewBinding.standfirst?.visibility = View.GONE
                viewBinding.title.minLines = 6
                viewBinding.title.maxLines = 6
            }

            viewBinding.commentsCount.setTextHideIfEmpty(data.story.commentsCount.toString())

        } else {
            // Exclusive videos get a 16:9 box with height following width, and other stories leave
            // the ratio untouched.
            if(data.isExclusiveVideos){
                (viewBinding.imageCard.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "H,16:9"
            }
            // With no display image the whole image card is removed; otherwise the card is shown
            // and the image is loaded.
            data.story.images?.getDisplayImage()
                ?.let { viewBinding.imageCard.visibility = View.VISIBLE; viewBinding.image.loadImage(it) }
                ?: run { viewBinding.imageCard.visibility = View.GONE }

            // Relative time is derived from dateUpdated, and the view hides when the result is
            // empty.
            viewBinding.timeAgo.setTextHideIfEmpty(DateFormat.toRelativeTime(viewBinding.root.context, data.story.dateUpdated))
            data.story.primaryVideo?.let {
                DateTimeUtil.convertMillisToDurationString(it.duration)
            }
            // Both the duration text and the footer icon depend on whether the story counts as
            // video content.
            viewBinding.videoDuration.setTextHideIfEmpty(data.story.getDurationIfVideoContent())
            viewBinding.imageFooterIc.setVisibility(data.story.isVideoContent())
            viewBinding.title.setTextWithComplexUnitPx(data.story.headline)

            // The standfirst is parsed as web content before it is displayed.
            viewBinding.standfirst?.setTextWithComplexUnitPx(data.story.standFirst?.parseWebContent())

            // The primary section's caption becomes the category label, in camel case with spaces.
            val primarySection = data.story.primarySection
            val kickerLabel = primarySection?.caption

            // The label container shows when either the kicker or the caption is non-blank, e.g. a
            // null kicker with caption "World" still shows it.
            viewBinding.label.setVisibility(!data.story.kicker.isNullOrBlank() || !kickerLabel.isNullOrBlank())

            // The live kicker shows only when liveCoverage exists and isEnabled is true, so null
            // coverage hides it.
            viewBinding.liveKicker.setVisibility(
                data.story.liveCoverage?.isEnabled == true
            )

            val kicker = data.story.kicker

            // The same kicker text is offered to three kicker views, each with its own key string.
            viewBinding.heroKicker.setKickerTextHideIfEmpty(kicker, "exclusive_kicker")
            viewBinding.breakingKicker.setKickerTextHideIfEmpty(kicker, "breaking_kicker")
            viewBinding.opinionKicker.setKickerTextHideIfEmpty(kicker, "opinion_kicker")

            viewBinding.category.setTextGoneIfEmpty(kickerLabel?.toCamelCaseWithSpaces())
        }

        // This runs after both branches, so its result is the comment count text that stays on
        // screen.
        viewBinding.commentsCount.setTextHideIfEmptyOrZero(data.story.commentsCount.toString())

        // With a kicker outside insights, phones pin the title to six lines and tablets pin the
        // standfirst to seven.
        if(!data.story.kicker.isNullOrBlank() && !data.isInsightsAnalysis){
            if(!viewBinding.context.isTablet()){
                viewBinding.title.minLines = 6
                viewBinding.title.maxLines = 6
            }else{
                viewBinding.standfirst?.minLines = 7
                viewBinding.standfirst?.maxLines = 7
            }
        }
    }

    // Add quote insight icon before title text if not Null
    private fun String.getTextQuoteForTitle(context: Context): SpannableStringBuilder {
        // The spanned copy of the text draws as the quote icon, and the headline is appended after
        // a space, giving icon, space, headline.
        val spannableStringBuilder = SpannableStringBuilder(this)

        // Sizes the drawable as a square, using space_large_xl on phones and space_large_xxl on
        // tablets, and returns null if the drawable can't be loaded.
        fun getImageSpan(): ImageSpan? {
            ContextCompat.getDrawable(context, R.drawable.ic_text_quote_rounded_filled)?.let { drawable ->
                if(!context.isTablet()) {
                    val size = context.resources.getDimension(R.dimen.space_large_xl).toInt()
                    drawable.setBounds(0, 0, size, size)
                }else {
                    val sizeXXL = context.resources.getDimension(R.dimen.space_large_xxl).toInt()
                    drawable.setBounds(0, 0, sizeXXL, sizeXXL)
                }
                return ImageSpan(drawable)
            }
            return null
        }

        // The span covers the whole original text, and SPAN_INCLUSIVE_EXCLUSIVE keeps the appended
        // headline outside it.
        spannableStringBuilder.setSpan(
            getImageSpan(), 0, spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(" $this")
        return spannableStringBuilder
    }
}
