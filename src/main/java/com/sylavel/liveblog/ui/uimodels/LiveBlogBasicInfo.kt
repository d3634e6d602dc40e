/*
 * Holds the top-level fields of one live blog article as an immutable data class. Every optional
 * field defaults to null except isCommentsAllowed, which defaults to false, so a partly filled
 * source can still build an instance.
 */
package com.sylavel.liveblog.ui.uimodels

/**
 * Only articleId is non-null, and each hero field is nullable independently of
 * liveBlogHeroContentType.
 */
data class LiveBlogBasicInfo(
    val articleId: String = "",
    val route: String? = null,
    val lastUpdateAt: String? = null,
    val headline: String? = null,
    val description: String? = null,
    val bylineWithFullDetail: BylineWithFullDetail? = null,
    val bylineWithBasicInfo: BylineWithBasicInfo? = null,
    val liveCoverageStatus: String? = null,
    val articleBody: List<ArticleBodyInfo>? = null,
    val heroAnimation: HeroAnimation? = null,
    val heroVideo: HeroVideo? = null,
    val heroImage: HeroImage? = null,
    val liveBlogHeroContentType: Int? = null,
    val isCommentsAllowed: Boolean? = false,
    val liveArticleTheme: String? = null
)
