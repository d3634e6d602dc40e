/*
 * Turns a NewsStory into the ordered list of row data that the article screen shows, and runs the
 * article's side features: comment count, saved state, live coverage polling and analytics events.
 * buildArticleVhData is the entry point. It stores the route and content type, builds rows through
 * asArticleData, publishes them with updateContent, and then requests the comment count.
 * asArticleData hands each body element to a row builder, and custom embeds pass through
 * asCustomContent into the HTML, iframe or web builders. For live coverage, the first successful
 * result is shown at once. Later results are held back with a count of newer entries until
 * applyLCPendingUpdate publishes them.
 */
package com.sylavel.skynews.ui.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Response
import com.sylavel.api.content.comments.CommentCountQuery
import com.sylavel.api.content.model.livecoverage.EntryData
import com.sylavel.api.content.model.newscontent.Animation
import com.sylavel.api.content.model.newscontent.BodyHtml
import com.sylavel.api.content.model.newscontent.Custom
import com.sylavel.api.content.model.newscontent.CustomModels
import com.sylavel.api.content.model.newscontent.Image
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.PaidStatus
import com.sylavel.api.content.model.newscontent.SubTypes
import com.sylavel.api.content.model.newscontent.Video
import com.sylavel.api.content.model.newscontent.getBaseNewsUrl
import com.sylavel.api.content.model.newscontent.getBreadcrumbsRoute
import com.sylavel.api.content.model.newscontent.getDisplayImage
import com.sylavel.api.content.model.newscontent.getTitle
import com.sylavel.api.content.model.newscontent.getVideoTitle
import com.sylavel.api.content.model.newscontent.hasVideo
import com.sylavel.api.content.repositories.LiveCoverageRepo
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.coraltalk.service.CommentRepository
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.interaction.LoginSuccessEvent
import com.sylavel.nca.analytics.v2.model.interaction.NewsArticleSaveOrRemoveEvent
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.R
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.AnalyticsHelper.addNewsStoryAnalytics
import com.sylavel.skynews.analytics.AnalyticsHelper.getLoginType
import com.sylavel.skynews.extentions.extractQuotesFromBody
import com.sylavel.skynews.extentions.getDurationOrLiveCaption
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.extentions.getTaboolaModeConfig
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.extentions.isVideoContent
import com.sylavel.skynews.extentions.parseWebContent
import com.sylavel.skynews.model.isPremiumUser
import com.sylavel.skynews.model.config.VideoGeoBlockingConfig
import com.sylavel.skynews.repositories.SavedArticleRepo
import com.sylavel.skynews.ui.article.KeyHighlightState
import com.sylavel.skynews.ui.article.asLCFeedsVhData
import com.sylavel.skynews.ui.article.buildKeyHighlightVhData
import com.sylavel.skynews.ui.article.getKeyHighlightInitialState
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.ui.common.list.row.LCHighlightVhData
import com.sylavel.skynews.ui.common.list.row.AdvertisementRowVhData
import com.sylavel.skynews.ui.common.list.row.AnimationVhData
import com.sylavel.skynews.ui.common.list.row.ArticleHeroVhData
import com.sylavel.skynews.ui.common.list.row.ArticleHeroWithSharedVideoViewVhData
import com.sylavel.skynews.ui.common.list.row.AuthorBylineVhData
import com.sylavel.skynews.ui.common.list.row.ButtonVhData
import com.sylavel.skynews.ui.common.list.row.GridVhData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceData
import com.sylavel.skynews.ui.common.list.row.ImageVhData
import com.sylavel.skynews.ui.common.list.row.InstagramWebViewVhData
import com.sylavel.skynews.ui.common.list.row.PromoVhData
import com.sylavel.skynews.ui.common.list.row.RowTextVhData
import com.sylavel.skynews.ui.common.list.row.TabletArticleHeaderVhData
import com.sylavel.skynews.ui.common.list.row.TaboolaVhData
import com.sylavel.skynews.ui.common.list.row.TwitterVhData
import com.sylavel.skynews.ui.common.list.row.VideoThumbnailVhData
import com.sylavel.skynews.ui.common.list.row.WebViewVhData
import com.sylavel.skynews.ui.common.list.row.YouTubeVhData
import com.sylavel.skynews.ui.common.view.PremiumVideoBlockerModel
import com.sylavel.skynews.ui.models.GeoBlockingInfo
import com.sylavel.skynews.util.AdVideoUtil
import com.sylavel.skynews.util.ContentUtil
import com.sylavel.skynews.util.ContentUtil.getArticleDateWithReadingTime
import com.sylavel.skynews.util.CustomHtmlContentHelper
import com.sylavel.skynews.util.extractYouTubeVideoIdFromWebContent
import com.sylavel.skynews.util.getTweetId
import com.sylavel.skynews.util.handleIframeContent
import com.sylavel.skynews.util.isGoogleMapsEmbed
import com.sylavel.skynews.util.setVineAutoplayDisabled
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class ArticleViewModel(
	app: Application,
	private val commentRepository: CommentRepository,
	private val savedArticleRepo: SavedArticleRepo,
	private val liveCoverageRepo: LiveCoverageRepo,
	private val trackingContext: NewsAuTrackingContextV2
) : ContentLoaderViewModel(app) {
	/**
	 * Empty until buildArticleVhData runs; asArticleHeroData uses it as the slug and trackLogin
	 * puts it into the page name, so both need buildArticleVhData to have run first.
	 */
	private var route = ""
	private var contentType: String? = ""

	var isEligibleForPiPResume: Boolean? = null

	private val _articleSaveStatus = MutableLiveData<Boolean>()
	val articleSaveStatus: LiveData<Boolean> = _articleSaveStatus

	private val _commentsCountResponse = MutableLiveData<Response<CommentCountQuery.Data>>()
	val commentsCountResponse: LiveData<Response<CommentCountQuery.Data>> = _commentsCountResponse

	private val _liveCoverageRes = MutableLiveData<ResultWrapper<EntryData>>()
	val liveCoverageRes: LiveData<ResultWrapper<EntryData>> = _liveCoverageRes

	private val _liveFeedContents = MutableLiveData<List<BaseVhData>>()
	val lcFeedContent: LiveData<List<BaseVhData>> = _liveFeedContents

	private val _lcKeyHighlightContents = MutableLiveData<LCHighlightVhData>()
	val lcKeyHighlightContents: LiveData<LCHighlightVhData> = _lcKeyHighlightContents

	private val _lcNewUpdateCount = MutableLiveData<Int>()
	val lcNewUpdateCount: LiveData<Int> = _lcNewUpdateCount
	/**
	 * Latest live coverage result that brought a changed count of entries newer than the shown
	 * ones; it stays unpublished until applyLCPendingUpdate.
	 */
	private var pendingUpdates: ResultWrapper<EntryData>? = null

	/**
	 * Read once when the view model is created; if the config or its section is null, every field
	 * of getGeoBlockingConfig comes out null.
	 */
	private val geoBlockingConfig = app.getFirebaseConfig()?.videoGeoBlockingConfig

	fun fetchCommentsCount(news: NewsStory) {
		// With comments disallowed or a null id, no request is made and commentsCountResponse
		// keeps its old value.
		if (!news.commentsAllowed) {
			return
		}

		// Start coroutine to get comment count
		val handler = CoroutineExceptionHandler { _, ex ->
			Timber.tag(TAG).e("Comment fetch error: ${ex.message}")
		}

		news.id?.let {
			viewModelScope.launch(handler) {
				val response = commentRepository.getCommentMetaDataAsync(it)
				// Assigned directly with value, which works because viewModelScope runs on the
				// main dispatcher.
				_commentsCountResponse.value = response
			}
		}
	}

	fun buildArticleVhData(news: NewsStory, route: String) {
		// Route and content type are stored before rows are built because the hero row reads route
		// as its slug.
		this.route = route
		contentType = news.contentType
		updateContent(asArticleData(news))
		fetchCommentsCount(news)
	}

	fun refreshArticleSaveStatus(news: NewsStory) {
		// A story without an id is reported as not saved.
		_articleSaveStatus.value = news.id?.let { savedArticleRepo.isArticleSaved(it) } ?: false
	}

	fun saveArticle(news: NewsStory) {
		// The repository write comes first so the refresh below reads the new state; a null id
		// skips the write but still refreshes and tracks.
		news.id?.let { savedArticleRepo.updateSavedArticle(it) }
		refreshArticleSaveStatus(news)
		trackArticleSaveEvent(news)
	}

	fun removeFromSavedArticle(news: NewsStory) {
		news.id?.let { savedArticleRepo.deleteSavedArticle(it) }
		refreshArticleSaveStatus(news)
		trackSavedArticleRemoveEvent(news)
	}

	private fun trackArticleSaveEvent(story: NewsStory) {
		// contentId joins originalSource and headline with "|", using extendedHeadline when
		// headline is null; source "AAP" and headline "Rates rise" give "AAP|Rates rise", and a
		// null part is written as the text null.
		val event = NewsArticleSaveOrRemoveEvent(
			metadata = TrackingMetadata.getDefaultCustomEventData(
					eventAction = ANALYTIC_EVENT_FEATURE_SAVE,
					pageName = AnalyticsHelper.getArticleAnalyticCommonPageName(story),
					primarySectionRoute = story.primarySection?.route,
					null
				).addNewsStoryAnalytics(
				story
			).copy(
				contentType = AnalyticsHelper.getContentType(story),
				contentId = "${story.originalSource}|${
					story.headline ?: story.extendedHeadline
				}"
			)
		)

		trackingContext.action(event)
	}

	private fun trackSavedArticleRemoveEvent(story: NewsStory) {
		// Same event shape as the save event, but with the remove action and without the contentId
		// override.
		val event = NewsArticleSaveOrRemoveEvent(
			metadata = TrackingMetadata.getDefaultCustomEventData(
					eventAction = ANALYTIC_EVENT_FEATURE_REMOVE,
					pageName = AnalyticsHelper.getArticleAnalyticCommonPageName(story),
					primarySectionRoute = story.primarySection?.route,
					null
				).addNewsStoryAnalytics(
				story
			).copy(
				contentType = AnalyticsHelper.getContentType(story)
			)
		)

		trackingContext.action(event)
	}

	fun fetchLiveCoverage(news: NewsStory) {
		// Returns when there is no id, no live coverage or coverage that is not live; this also
		// ends the two-minute polling chain started below.
		val id = news.id ?: return
		val liveCoverage = news.liveCoverage ?: return
		if (liveCoverage.isNotLive()) {
			return
		}

		viewModelScope.launch {
			liveCoverageRepo.getAppFeedEntries(
				liveCoverage.baseUrl,
				id,
				System.currentTimeMillis().toString()
			).collect {
				// New results are compared with what is currently shown, not with the pending
				// result.
				val cur = liveCoverageRes.value
				// Until a Success is shown, every emission, errors included, replaces the shown
				// result directly.
				if (cur !is ResultWrapper.Success) {
					_liveCoverageRes.postValue(it)
				} else {
					// Newest timestamp already on screen; null or empty entries give 0, so every
					// entry with a positive timestamp then counts as new.
					val maxEntryTime = cur.value.entries?.maxOfOrNull { it.timestamp } ?: 0L
					if (it is ResultWrapper.Success) {
						// Shown maximum 1000 and incoming timestamps 900, 1100 and 1200 give a
						// count of 2.
						val newUpdateCount = it.value.entries?.count { it.timestamp > maxEntryTime }
							?: 0
						// pendingUpdates is replaced only when the count changes, and failed
						// results are ignored once a Success is showing.
						if (_lcNewUpdateCount.value != newUpdateCount) {
							_lcNewUpdateCount.value = newUpdateCount
							pendingUpdates = it
						}
					}
				}
			}

			// The next poll is scheduled only after the flow completes, and only for enabled
			// coverage.
			if (liveCoverage.isEnabled) {
				scheduleLiveCoverageUpdate(news)
			}
		}
	}

	// Fetches the live coverage again after two minutes
	private suspend fun scheduleLiveCoverageUpdate(story: NewsStory) =
		coroutineScope {
			launch {
				delay(120_000L)
				fetchLiveCoverage(story)
			}
		}

	fun applyLCPendingUpdate() {
		// The published result becomes the baseline for the next new-entry count. pendingUpdates
		// is not cleared, so calling again publishes the same result.
		pendingUpdates?.let { _liveCoverageRes.value = it }
		// The badge count is reset even when there was nothing pending.
		_lcNewUpdateCount.value = 0
	}

	fun changeKeyHighlightState(state: KeyHighlightState) {
		// Does nothing unless the shown live coverage result is a Success.
		val data = liveCoverageRes.value
		if (data is ResultWrapper.Success) {
			data.value?.let {
				_lcKeyHighlightContents.value =
					buildKeyHighlightVhData(
						it,
						state,
						app
					)
			}
		}
	}

	fun buildLiveCoverageVhData(
		entryData: EntryData,
		news: NewsStory
	) {
		// Feed rows are always rebuilt. Key highlights are rebuilt only for enabled or archived
		// coverage, otherwise their previous value stays.
		_liveFeedContents.value = asLCFeedsVhData(entryData, news)
		if (news.liveCoverage?.isEnabled == true || news.liveCoverage?.isArchived == true) {
			_lcKeyHighlightContents.value =
				buildKeyHighlightVhData(
					entryData,
					getKeyHighlightInitialState(
						entryData
					),
					app
				)
		}
	}

	private fun asArticleData(story: NewsStory): List<BaseVhData> {
		val mutableListOf: MutableList<BaseVhData> = mutableListOf()

		// Phones get a hero, spacing and a byline row. Tablets get a combined header plus a hero
		// with a shared video view, which builds the hero data twice.
		if (!app.isTablet()) {
			mutableListOf.add(asArticleHeroData(story))
			mutableListOf.add(HorizontalSpaceData(R.dimen.space_large))
			mutableListOf.add(asAuthorBylineVhData(story))
		} else {
			mutableListOf.add(asTabletArticleHeaderData(story))
			mutableListOf.add(asArticleHeroWithSharedVideoViewVhData(story))
		}

		mutableListOf.add(HorizontalSpaceData(R.dimen.space_large_xxxl))

		// Video content gets no standfirst row.
		if (!story.isVideoContent()) {
			mutableListOf.add(asStandFirstData(story))
		}

		mutableListOf.addAll(asParagraph(story))
		// Builders that return null add no row: no gallery, comments disallowed or no Taboola
		// mode.
		asImageGalleryData(story)?.let { mutableListOf.add(it) }
		asCommentButtonIfAllowed(story)?.let { mutableListOf.add(it) }
		asTaboola(story.link)?.let { mutableListOf.add(it) }
		mutableListOf.add(HorizontalSpaceData(R.dimen.article_bottom_space))

		return mutableListOf
	}

	private fun asAuthorBylineVhData(story: NewsStory): AuthorBylineVhData {
		val publishedDate = story.byline
		val publishedDateTime = story.getArticleDateWithReadingTime()
		val originalSource = story.originalSource

		// The byline text doubles as the key to the author; an avatar and title appear only when
		// an author's name equals the byline exactly.
		val author = story.authors?.firstOrNull { it.name == story.byline }

		return AuthorBylineVhData(
			story = story,
			authorByline = publishedDate,
			articleDate = publishedDateTime,
			originalSource = originalSource,
			shouldShowByline = !story.byline.isNullOrBlank(),
			shouldShowAuthorAvatar = author != null,
			authorAvatarUrl = author?.dinkusURL,
			authorTitle = author?.title
		)
	}

	private fun asArticleHeroData(story: NewsStory): ArticleHeroVhData {
		// video blocking
		val videoBlocker = getVideoBlockerModelOrNull(story)

		val adUrl = story.primaryVideo?.originId?.let {
			AdVideoUtil.createAdUrl(
				it,
				app.getString(R.string.ad_slug)
			)
		}

		// A kicker equal to the localized live label, in any case, is blanked.
		val kicker = if (story.kicker.equals(app.getString(R.string.live), true)) {
			""
		} else {
			story.kicker
		}

		return ArticleHeroVhData(
			newsStory = story,
			slug = route,
			preRollAdUrl = adUrl,
			title = story.getTitle(),
			genericKicker = kicker,
			route = story.getBreadcrumbsRoute(),
			hasPrimaryVideo = story.hasVideo(),
			captionMaxLine = if (story.hasVideo()) 1 else 3,
			caption = story.getVideoTitle(),
			showCaption = videoBlocker == null,
			coverVideoImageUrl = if (story.hasVideo()) story.primaryVideo?.image else null,
			coverImage = if (!story.hasVideo()) story.images?.getDisplayImage() else null,
			videoLength = story.primaryVideo?.getDurationOrLiveCaption(),
			showVideoButtonLayout = story.hasVideo() && videoBlocker == null,
			premiumVideoBlockerModel = videoBlocker
		)
	}

	private fun asTabletArticleHeaderData(story: NewsStory): TabletArticleHeaderVhData {
		return TabletArticleHeaderVhData(
			newsStory = story,
			articleHeroData = asArticleHeroData(story),
			asAuthorBylineVhData(
				story
			)
		)
	}

	private fun asArticleHeroWithSharedVideoViewVhData(
		story: NewsStory
	): ArticleHeroWithSharedVideoViewVhData {
		return ArticleHeroWithSharedVideoViewVhData(
			asArticleHeroData(
				story
			)
		)
	}

	private fun asStandFirstData(story: NewsStory) =
		RowTextVhData(story.description?.parseWebContent()?.replace("\n".toRegex(), "")?.trimIndent())

	private fun asCommentButtonIfAllowed(story: NewsStory): ButtonVhData? {
		return if (story.commentsAllowed) {
			ButtonVhData(
				caption = app.getString(R.string.comments_button_caption),
				id = R.id.article_comments_button
			)
		} else null
	}

	private fun asTaboola(s: String?): TaboolaVhData? {
		// With no Taboola config or no mode for this app, null is returned and no Taboola row is
		// added.
		val taboolaConfig = app.getFirebaseConfig()?.taboolaConfig
		val taboolaModeConfig = taboolaConfig?.getTaboolaModeConfig(app)
		return taboolaModeConfig?.let {
			TaboolaVhData(
				pageUrl = s,
				pageType = taboolaConfig?.pageType,
				metaPlacementName = it.metaPlacementName,
				metaMode = it.metaMode,
				tblPlacementName = it.tblPlacementName,
				tblMode = it.tblMode
			)
		}
	}

	private fun asParagraph(story: NewsStory): List<BaseVhData> {
		return mutableListOf<BaseVhData>().apply {
			// Body elements of other types add no row; the ad block is inserted once, after the
			// whole body is converted.
			story.body?.forEach {
				when (it) {
					is BodyHtml -> addAll(asParagraph(it))

					is Video -> {
						add(
							VideoThumbnailVhData(
								video = it,
								premiumVideoBlockerModel = getVideoBlockerModelOrNull(it),
								newsStory = story
							)
						)
					}

					is Image -> add(ImageVhData(image = it))

					is Animation -> add(AnimationVhData(animation = it))

					is Custom -> asCustomContent(it, story)?.let { row -> add(row) }
				}
			}
			injectAd(this)
		}
	}

	private fun asImageGalleryData(story: NewsStory): GridVhData? =
		story.galleryImages?.map { ImageVhData(it) }?.let {
			GridVhData(
				it,
				2
			)
		}

	private fun asCustomContent(custom: Custom, story: NewsStory): BaseVhData? {
		// Unrecognized subtypes return null and are dropped from the body.
		return when (custom.subtype) {
			SubTypes.HTML.value -> asCustomHtmlContent(custom, story)
			SubTypes.IFRAME.value -> asIframeContent(custom, story)
			SubTypes.PROMO.value -> PromoVhData(custom)
			else -> null
		}
	}

	private fun asCustomHtmlContent(custom: Custom, story: NewsStory): BaseVhData? {
		return when (custom.model) {
			CustomModels.YOUTUBE.value -> {
				// YouTube rows need an id; Twitter rows need a non-blank body and use tweet id 0
				// when it is missing. Every other model is treated as web content.
				custom.youtubeId?.let {
					getYoutubeVhData(youTubeId = it)
				}
			}

			CustomModels.TWITTER.value -> {
				custom.body?.takeIf { it.isNotBlank() }?.let {
					getTwitterVhData(
						tweetId = custom.tweetId?.toLong() ?: 0L,
						content = it
					)
				}
			}

			else -> asWebContent(custom, story)
		}
	}

	private fun getTwitterVhData(
		tweetId: Long,
		content: String
	) = TwitterVhData(
		tweetId,
		twitterHtmlContent = CustomHtmlContentHelper.generateTwitterHtmlContent(content)
	)

	private fun asIframeContent(custom: Custom, story: NewsStory): BaseVhData? {
		return when (custom.model) {
			CustomModels.YOUTUBE.value -> {
				custom.youtubeId?.let {
					getYoutubeVhData(youTubeId = it)
				}
			}

			CustomModels.INSTAGRAM.value -> {
				// An Instagram embed without src falls back to generic web content.
				custom.src?.let {
					InstagramWebViewVhData(url = it)
				} ?: run {
					asWebContent(custom, story)
				}
			}

			else -> asWebContent(custom, story)
		}
	}

	private fun asWebContent(custom: Custom, story: NewsStory): BaseVhData? {
		// Checks run in order: Twitter markers, then a youtube.com link, then generic HTML. A
		// Twitter embed without a body, or a YouTube embed with no extractable id, ends at the
		// final return null.
		val modifiedHtml = custom.handleIframeContent()

		// Tweets and Twitter videos get their own row type
		if (modifiedHtml.isTwitterContent()) {
			custom.body?.let {
				return getTwitterVhData(
					tweetId = getTweetId(modifiedHtml),
					content = it
				)
			}
		} else if (modifiedHtml.contains("youtube.com")) {
			// YouTube embeds are shown through their video id
			extractYouTubeVideoIdFromWebContent(modifiedHtml)?.let {
				return getYoutubeVhData(youTubeId = it)
			}
		} else {
			// BeyondWords embeds produce no row at all.
			if (modifiedHtml.isBeyondWordsContent()) {
				return null
			}
			val html = if (modifiedHtml.contains("twitter-video")) {
				setVineAutoplayDisabled(modifiedHtml)
			} else {
				modifiedHtml
			}

			val restrictScroll = !custom.src.isNullOrBlank() && !custom.isGoogleMapsEmbed()

			// The HTML is passed inline, so isUrl is false and relative links resolve against the
			// story's base URL; a null id becomes an empty capiId.
			return WebViewVhData(
				webContent = html,
				isUrl = false,
				baseUrl = story.getBaseNewsUrl(),
				newsStory = story,
				capiId = story.id ?: ""
			)
		}
		return null
	}

	private fun getYoutubeVhData(youTubeId: String): YouTubeVhData =
		YouTubeVhData(videoId = youTubeId)

	private fun String.isTwitterContent(): Boolean {
		return contains("twitter-tweet") || contains("twitter-video")
	}

	private fun String.isBeyondWordsContent(): Boolean = contains("beyondwords.io")

	private fun asParagraph(
		html: BodyHtml
	): List<RowTextVhData> {
		// Each string from extractQuotesFromBody becomes its own text row; null HTML yields no
		// rows.
		return (html.html?.extractQuotesFromBody()?.toMutableList() ?: emptyList())
			.map {
				RowTextVhData(
					content = it
				)
			}
	}

	private fun injectAd(adData: MutableList<BaseVhData>) {
		// The ad block is three rows: spacing, a story-position-1 ad, then larger spacing.
		val inject = listOf(
			HorizontalSpaceData(R.dimen.space_large_xxl),
			AdvertisementRowVhData(listOf("pagetype" to "story", "pos" to "1")),
			HorizontalSpaceData(R.dimen.space_large_xxxxl)
		)

		// With more than four rows, the block goes in at index 3 after the first three rows; with
		// five rows, the old rows 3 and 4 move to 6 and 7. Shorter bodies get it appended at the
		// end.
		if (adData.size > 4) {
			adData.addAll(3, inject)
		} else {
			adData.addAll(inject)
		}
	}

	fun getVideoBlockerModelOrNull(news: NewsStory): PremiumVideoBlockerModel? {
		// Blocks only stories flagged hasPrimaryVideo whose access type equals the premium value,
		// ignoring case, when isPremiumUser rejects the current entitlement.
		val entitlement = app.entitlementStatus.value
		if (news.hasPrimaryVideo) {
			val video = news.primaryVideo
			val isPremium =
				video?.accessType?.lowercase() == PaidStatus.PREMIUM.value.lowercase() &&
						!isPremiumUser(entitlement)

			if (isPremium) {
				return PremiumVideoBlockerModel(
					title = video?.title,
					videoDuration = video?.getDurationOrLiveCaption()
				)
			}
		}

		return null
	}

	/**
	 * Same premium check for an inline body video, with no hasPrimaryVideo gate.
	 */
	fun getVideoBlockerModelOrNull(video: Video): PremiumVideoBlockerModel? {
		val entitlement = app.entitlementStatus.value
		val isPremium =
			video.accessType?.lowercase() == PaidStatus.PREMIUM.value.lowercase() &&
					!isPremiumUser(entitlement)

		if (isPremium) {
			return PremiumVideoBlockerModel(
				title = video.title,
				videoDuration = video.getDurationOrLiveCaption()
			)
		}

		return null
	}

	fun getGeoBlockingConfig() = GeoBlockingInfo(
		title = geoBlockingConfig?.blockerTitle,
		description = geoBlockingConfig?.blockerDescription,
		proxyLabel = geoBlockingConfig?.proxyLabel,
		proxyUrl = geoBlockingConfig?.proxyUrl
	)

	fun updateGeoBlockingStatusInArticleHero() {
		// Flags the first hero row in place and republishes the same list; with no contents yet,
		// nothing happens.
		contents.value?.let { items ->
			items.filterIsInstance<ArticleHeroVhData>().firstOrNull()?.apply {
				isVideoGeoRestricted = true
			}

			updateContent(items)
		}
	}

	// Tracks a login success event.
	fun trackLogin() {
		// The page name is built from the fixed section, the stored route and the content type,
		// with an empty string when it is null.
		val pageName = AEPDataMapper.analyticPageNameWithFullRoute(
			SECTION,
			route,
			contentType ?: ""
		)

		// contentType "index" and section "menu" are fixed values, whatever the article.
		val event = LoginSuccessEvent(
			TrackingMetadata.getDefaultLoginEventData(
				pageName = pageName,
				contentType = "index",
				section = "menu",
				loginType = app.getLoginType()
			)
		)

		trackingContext.action(event)
	}

	companion object {
		private const val TAG = "ArticleViewModel"
		private const val SECTION = "sky"
		private const val ANALYTIC_EVENT_FEATURE_SAVE = "featuresave"
		private const val ANALYTIC_EVENT_FEATURE_REMOVE = "featureremove"
	}
}
