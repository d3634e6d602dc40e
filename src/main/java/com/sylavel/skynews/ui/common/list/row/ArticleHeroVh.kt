/*
 * Binds an article's hero row: title, route path, live and generic kickers, and a hero area.
 * onBind sets the text and wires cover taps to onItemClickListener with the bound data.
 * bindHeroComponents then picks one of two layouts, depending on whether the story has a primary
 * animation. Without an animation, the cover shows an image, a caption and a video button, and may
 * also show a premium blocker. Blocker taps go to the nullable callbacks and are skipped when
 * those are null.
 */
package com.sylavel.skynews.ui.common.list.row

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.RowArticleHeroItemBinding
import com.sylavel.skynews.extentions.getDurationOrLiveCaption
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.extentions.gone
import com.sylavel.skynews.extentions.parseWebContent
import com.sylavel.skynews.extentions.setTextGoneIfEmpty
import com.sylavel.skynews.extentions.setTextHideIfEmpty
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.extentions.show
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.util.ImageUtils.loadImageWithGlide

class ArticleHeroVh(
    parent: ViewGroup,
    private val onItemClickListener: (data: ArticleHeroVhData) -> Unit,
    private val onPremiumVideoBlockerSubscribeClick: (() -> Unit)?,
    private val onPremiumVideoBlockerLoginClick: (() -> Unit)?) :
    BaseVh(
        viewBinding = RowArticleHeroItemBinding.inflate(parent.getInflator(), parent, false)
    ) {
    override val viewBinding get() = super.viewBinding as RowArticleHeroItemBinding

    override fun onBind(position: Int, data: BaseVhData) {
        data as ArticleHeroVhData
        super.onBind(position, data)
        viewBinding.run {
            title.setText(data.title?.parseWebContent())
            bindArticlePath(data.route)
            bindHeroComponents(data)
            cover.setOnClickListener { onItemClickListener.invoke(data) }
            // True only when liveCoverage exists and isEnabled is true. A null liveCoverage counts
            // as false.
            liveKicker.setVisibility(
                data.newsStory.liveCoverage?.isEnabled == true
            )
            liveCoverageLastUpdate.setTextGoneIfEmpty(data.liveArticleLastUpdateTime)
            genericKicker.setTextHideIfEmpty(data.genericKicker)
        }
    }

    /**
     * Each branch sets visibility on both the cover and animation views, so a recycled row never
     * keeps the previous layout.
     */
    private fun bindHeroComponents(data: ArticleHeroVhData) {
        if (data.newsStory.primaryAnimation != null) {
            viewBinding.cover.setVisibility(View.GONE)
            viewBinding.animationLayout.setVisibility(View.VISIBLE)
            viewBinding.animationView.setVisibility(View.VISIBLE)
            viewBinding.animationView.setVideoPath(data.newsStory.primaryAnimation!!.link)
            // A non-zero height is scaled by system density, for example 250 × 2.75 = 687.5, which
            // truncates to 687 px. A zero height uses 720 px unscaled.
            if (data.newsStory.primaryAnimation!!.height != 0) {
                val heightInDp =
                    (data.newsStory.primaryAnimation!!.height * Resources.getSystem().displayMetrics.density).toInt();
                viewBinding.animationView.setLayoutParams(
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        heightInDp
                    )
                );
            } else {
                viewBinding.animationView.setLayoutParams(
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        720
                    )
                );
            }
            viewBinding.animationView.start()
            viewBinding.animationView
                .setOnPreparedListener { videoView ->
                    videoView.setVolume(0f, 0f);
                    videoView.setLooping(true);
                    viewBinding.animationView.start();
                }
            val caption = data.newsStory.primaryAnimation!!.caption
            // A non-empty caption is shown; an empty caption hides the caption text.
            if (!TextUtils.isEmpty(caption)) {
                viewBinding.animationCaptionText.setText(caption)
                TextViewCompat.setTextAppearance(
                    viewBinding.animationCaptionText,
                    R.style.VideoCaptionStyle
                )
                viewBinding.animationCaptionText.setVisibility(View.VISIBLE)
            } else {
                viewBinding.animationCaptionText.setVisibility(View.GONE)
            }
        } else {
            viewBinding.cover.setVisibility(View.VISIBLE)
            viewBinding.animationLayout.setVisibility(View.GONE)
            viewBinding.animationView.setVisibility(View.GONE)
            // hasPrimaryVideo picks the caption style here, and below it picks which URL the cover
            // image loads.
            if (data.hasPrimaryVideo) {
                TextViewCompat.setTextAppearance(viewBinding.captionText, R.style.VideoCaptionStyle)
            } else {
                TextViewCompat.setTextAppearance(viewBinding.captionText, R.style.S14_light)
            }
            // showCaption is applied after the text, so it decides the caption's final visibility.
            viewBinding.captionText.setMaxLines(data.captionMaxLine)
            viewBinding.captionText.setTextHideIfEmpty(data.caption?.parseWebContent())
            viewBinding.captionText.setVisibility(data.showCaption)
            viewBinding.videoButtonLayout.root.setVisibility(data.showVideoButtonLayout)

            if (data.hasPrimaryVideo) {
                viewBinding.coverImage.loadImageWithGlide(
                    data.coverVideoImageUrl
                )
            } else {
                viewBinding.coverImage.loadImageWithGlide(
                    data.coverImage?.link
                )
            }

            // The let block ends in setOnClickListener, which returns Unit. So the elvis branch
            // hides the blocker only when the model is null.
            data.premiumVideoBlockerModel?.let {
                viewBinding.premiumVideoBlocker.show()
                viewBinding.premiumVideoBlocker.bind(it)
                viewBinding.premiumVideoBlocker.binding.subscribeCta.setOnClickListener {
                    onPremiumVideoBlockerSubscribeClick?.invoke()
                }
                viewBinding.premiumVideoBlocker.binding.loginCta.setOnClickListener {
                    onPremiumVideoBlockerLoginClick?.invoke()
                }
            } ?: viewBinding.premiumVideoBlocker.gone()

            // This runs with or without a video. A null primaryVideo sets null text, which
            // TextView shows as empty.
            viewBinding.videoButtonLayout.videoLength.text =
                data.newsStory.primaryVideo?.getDurationOrLiveCaption()
        }
    }

    // Shows up to three path segments, with a chevron after each one that is followed by another
    private fun bindArticlePath(path: String) {
        viewBinding.run {
            listOf(
                Pair(path1Textview, pathChevron),
                Pair(path2Textview, pathChevron2),
                Pair(path3Textview, null)
            ).apply {
                // All segments and chevrons are hidden first, so segments from an earlier bind
                // don't remain.
                forEach {
                    it.first.gone()
                    it.second?.gone()
                }

            }.forEachIndexed { index, pair ->
                if (index < path.split("/").take(3).size) {
                    (pair.first as TextView).text = path.split("/")[index]
                    pair.first.show()

                    // The check uses the full split size, not the three kept segments.
                    // "world/europe" shows a chevron only after "world". "a/b/c/d" shows a, b and
                    // c, with chevrons after a and b, because the third pair has no chevron.
                    if (index + 1 < path.split("/").size) {
                        pair.second?.show()
                    }
                }
            }
        }
    }

}
