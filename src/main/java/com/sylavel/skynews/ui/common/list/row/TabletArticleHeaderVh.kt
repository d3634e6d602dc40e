/*
 * Binds the tablet article header from a TabletArticleHeaderVhData. It fills the title from parsed
 * web content, the route breadcrumb, the live kicker and last-update time, and the generic kicker.
 * It also fills the author byline: names, title, avatar, date, and the source logo or source text.
 * Empty text fields are hidden or removed by the extension helpers, so missing data leaves no
 * blank views.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.TabArticleItemBinding
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.extentions.gone
import com.sylavel.skynews.extentions.loadImage
import com.sylavel.skynews.extentions.parseWebContent
import com.sylavel.skynews.extentions.seImageHideIfInvalid
import com.sylavel.skynews.extentions.setTextGoneIfEmpty
import com.sylavel.skynews.extentions.setTextHideIfEmpty
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.extentions.show
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class TabletArticleHeaderVh(parent: ViewGroup) :
    BaseVh(TabArticleItemBinding.inflate(parent.getInflator(), parent, false)) {
    override val viewBinding get() = super.viewBinding as TabArticleItemBinding

    override fun onBind(position: Int, data: BaseVhData) {
        data as TabletArticleHeaderVhData
        super.onBind(position, data)

        viewBinding.title.text = data.articleHeroData.title?.parseWebContent()
        bindArticlePath(data.articleHeroData.route)
        // The live kicker shows only when live coverage exists and is enabled; a null liveCoverage
        // hides it.
        viewBinding.liveKicker.setVisibility(data.newsStory.liveCoverage?.isEnabled == true)

        viewBinding.liveCoverageLastUpdate.setTextGoneIfEmpty(data.articleHeroData.liveArticleLastUpdateTime)

        viewBinding.genericKicker.setTextHideIfEmpty(data.articleHeroData.genericKicker)

        viewBinding.tabAuthorByline.namesTv.setTextGoneIfEmpty(data.bylineData.authorByline)
        viewBinding.tabAuthorByline.titleTv?.setTextGoneIfEmpty(data.newsStory.bylineTitle)

        viewBinding.tabAuthorByline.avatarIv.seImageHideIfInvalid(data.bylineData.authorAvatarUrl)
        if (data.bylineData.shouldShowAuthorAvatar) {
            bindFollowButton()
        }

        viewBinding.tabAuthorByline.timeTv.text = data.bylineData.articleDate

        // The source view is only touched when originalSource is non-null.
        data.bylineData.originalSource?.apply { bindSource(this) }

        viewBinding.tabAuthorByline.avatarIv.setOnClickListener {

        }

        viewBinding.tabAuthorByline.namesTv.setOnClickListener{

        }
    }


    private fun bindFollowButton() {

    }

    // Shows up to three route segments, each followed by a chevron when more segments come after it
    private fun bindArticlePath(path: String) {
        val pathDividers = with(viewBinding) {
            listOf(
                path1Textview to pathChevron,
                path2Textview to pathChevron2,
                path3Textview to null
            )
        }
        // Hides every segment and chevron first, so a reused holder keeps none of the previous
        // article's breadcrumb.
        pathDividers.forEach { pair ->
            pair.first.gone()
            pair.second?.gone()
        }

        // For "news/world/europe/uk" there are four segments, so news, world and europe are shown,
        // each with a chevron. For "news" only the first text shows, with no chevron. An empty
        // path splits to one empty segment.
        val segments = path.split("/")

        segments.take(3).forEachIndexed { index, pathSegment ->
            pathDividers[index].first.text = pathSegment
            pathDividers[index].first.show()
            // Compares against the full segment count, not the three shown, so the second chevron
            // still shows when a path has more than three segments.
            if (index + 1 < segments.size) {
                pathDividers[index].second?.show()
            }
        }
    }

    private fun bindSource(source: String) {
        // Matching ignores case; known sources show a logo drawable, and any other name is shown
        // as text, hidden when empty.
        when (source.lowercase()) {
            "skynews", "sky", "sky news australia" -> viewBinding.tabAuthorByline.sourceTv.loadImage(R.drawable.ic_article_source_sky)
            "code sports" -> viewBinding.tabAuthorByline.sourceTv.loadImage(R.drawable.ic_article_source_code)
            else -> viewBinding.tabAuthorByline.sourceTv.setTextHideIfEmpty(source)
        }
    }

    companion object {

        val TAG: String? = TabletArticleHeaderVh::class.simpleName
    }


}
