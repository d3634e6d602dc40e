/*
 * Maps each row data class in an article list to a factory that builds its view holder, so
 * SectionAdapter can create the right row for each item. Most factories bind callbacks on the
 * owning ArticleFragment, so clicks, subscribe and login taps inside rows are routed back to it.
 * The device type picks the header and hero row types. Phones get a separate hero and author
 * byline. Tablets get a combined header and a hero that shares a video view, and the fragment's
 * video events are also initialised.
 */
package com.sylavel.skynews.ui.article

import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.ui.common.list.SectionAdapter
import com.sylavel.skynews.ui.common.list.row.AdvertisementRowVhData
import com.sylavel.skynews.ui.common.list.row.AnimationVhData
import com.sylavel.skynews.ui.common.list.row.ArticleHeroVhData
import com.sylavel.skynews.ui.common.list.row.ArticleHeroWithSharedVideoViewVh
import com.sylavel.skynews.ui.common.list.row.ArticleHeroWithSharedVideoViewVhData
import com.sylavel.skynews.ui.common.list.row.AuthorBylineVhData
import com.sylavel.skynews.ui.common.list.row.ButtonVh
import com.sylavel.skynews.ui.common.list.row.ButtonVhData
import com.sylavel.skynews.ui.common.list.row.GridVhData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceVh
import com.sylavel.skynews.ui.common.list.row.ImageVh
import com.sylavel.skynews.ui.common.list.row.ImageVhData
import com.sylavel.skynews.ui.common.list.row.InstagramWebViewVhData
import com.sylavel.skynews.ui.common.list.row.LCFeedVhData
import com.sylavel.skynews.ui.common.list.row.LCHighlightVhData
import com.sylavel.skynews.ui.common.list.row.PromoVhData
import com.sylavel.skynews.ui.common.list.row.RowTextVhData
import com.sylavel.skynews.ui.common.list.row.TabletArticleHeaderVhData
import com.sylavel.skynews.ui.common.list.row.TaboolaVh
import com.sylavel.skynews.ui.common.list.row.TaboolaVhData
import com.sylavel.skynews.ui.common.list.row.TitleRowData
import com.sylavel.skynews.ui.common.list.row.TwitterVhData
import com.sylavel.skynews.ui.common.list.row.TwitterWebViewVH
import com.sylavel.skynews.ui.common.list.row.VideoThumbnailVh
import com.sylavel.skynews.ui.common.list.row.VideoThumbnailVhData
import com.sylavel.skynews.ui.common.list.row.WebViewVhData
import com.sylavel.skynews.ui.common.list.row.YouTubeVh
import com.sylavel.skynews.ui.common.list.row.YouTubeVhData

/**
 * The fragment is captured by the registered lambdas and factory instances, so every view holder
 * built later talks to this same fragment.
 */
class ArticleAdapter(private val fragment: ArticleFragment) : SectionAdapter() {
    /**
     * Each register call pairs a data class with a builder. The builder's argument is passed
     * unchanged as the first constructor argument of the view holder.
     */
    override fun registerVh() {
        register(TitleRowData::class.java, ArticleFragmentRegisterVh1)
        register(RowTextVhData::class.java, ArticleFragmentRegisterVh2)
        register(ImageVhData::class.java) {
            ImageVh(it, fragment::onRecyclerItemClick)
        }
        register(VideoThumbnailVhData::class.java) {
            VideoThumbnailVh(
                it,
                fragment::onRecyclerItemClick,
                fragment::onVideoBlockerSubscribeClick,
                fragment::onVideoBlockerLoginClick
            )
        }
        register(ButtonVhData::class.java) {
            // ButtonVh hands back untyped row data, and the cast assumes only ButtonVhData reaches
            // this holder. Any other type throws ClassCastException.
            ButtonVh(it) { position, data -> fragment.onButtonClick(position, data as ButtonVhData) }
        }
        register(TaboolaVhData::class.java) {
            TaboolaVh(it)
        }
        register(HorizontalSpaceData::class.java) {
            HorizontalSpaceVh(it)
        }
        register(YouTubeVhData::class.java) {
            YouTubeVh(it, fragment::onRecyclerItemClick)
        }
        register(TwitterVhData::class.java) {
            // twitterManager is read each time a holder is built, not once at registration.
            TwitterWebViewVH(fragment.twitterManager, it)
        }
        // Unlike the lambdas above, these factory instances are created once during registration
        // and keep the fragment for their lifetime.
        register(WebViewVhData::class.java, ArticleFragmentRegisterVh10(fragment = fragment))
        register(AdvertisementRowVhData::class.java, ArticleFragmentRegisterVh11)
        register(LCHighlightVhData::class.java, ArticleFragmentRegisterVh12(fragment))
        register(LCFeedVhData::class.java, ArticleFragmentRegisterVh13(fragment))
        register(PromoVhData::class.java, ArticleFragmentRegisterVh14(fragment))
        register(GridVhData::class.java, ArticleFragmentRegisterVh15(fragment))
        register(AnimationVhData::class.java, ArticleFragmentRegisterVh16)
        register(InstagramWebViewVhData::class.java, ArticleFragmentRegisterVh17)
        // requireActivity() throws IllegalStateException if the fragment is not attached, so
        // registration must run while it is attached. Only one of the two header/hero type pairs
        // gets a registered view holder.
        if (!fragment.requireActivity().isTablet()) {
            register(ArticleHeroVhData::class.java, ArticleFragmentRegisterVh18(fragment))
            register(AuthorBylineVhData::class.java, ArticleFragmentRegisterVh19)
        } else {
            // Tablets use a combined header and a hero row sharing the video view
            register(TabletArticleHeaderVhData::class.java, ArticleFragmentRegisterVh20)
            register(ArticleHeroWithSharedVideoViewVhData::class.java) {
                ArticleHeroWithSharedVideoViewVh(
                    it,
                    fragment.requireActivity(),
                    fragment.viewModel.getGeoBlockingConfig(),
                    ArticleFragmentRegisterVh21Ref1(fragment),
                    ArticleFragmentRegisterVh21Ref2(fragment),
                    fragment::onVideoBlockerLoginClick
                )
            }
            // Runs once per registerVh call and only in the tablet branch, after the shared-video
            // hero factory is registered.
            fragment.initVideoEvents()
        }
    }
}
