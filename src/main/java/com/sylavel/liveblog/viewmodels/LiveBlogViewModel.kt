/*
 * Drives a live blog screen by turning an encoded basic-info argument and repository results into
 * a flat list of UI rows, which it publishes through a StateFlow of UiState. Rows are kept in
 * uiModels, keyed by slot numbers from LiveBlogRowPosition, so each builder overwrites only its
 * own slot and every publish re-flattens the whole map. The argument must be stored with
 * SetLiveBlogArgument before SetLiveBlogBasicInfo can decode it. That step builds the header rows
 * and, depending on the coverage status, starts the content fetch and the 30-second update poll.
 * Clicks on highlights, read-more, load-more and load-updates rebuild only the affected slots from
 * the cached highlight and entry lists.
 */
package com.sylavel.liveblog.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sylavel.liveblog.models.LiveBlogDataModel
import com.sylavel.liveblog.models.LiveBlogEntryModel
import com.sylavel.liveblog.models.LiveBlogMetaDataUtil
import com.sylavel.liveblog.models.LiveBlogTheme
import com.sylavel.liveblog.services.LiveBlogDataSource
import com.sylavel.liveblog.ui.ScrollPosition
import com.sylavel.liveblog.ui.rowtypes.LiveBlogRowPosition
import com.sylavel.liveblog.ui.uimodels.BylineFullDetailUiModel
import com.sylavel.liveblog.ui.uimodels.HeadlineUiModel
import com.sylavel.liveblog.ui.uimodels.HeroAnimation
import com.sylavel.liveblog.ui.uimodels.HeroAnimationUiModel
import com.sylavel.liveblog.ui.uimodels.HeroCodeSportVideoUiModel
import com.sylavel.liveblog.ui.uimodels.HeroImage
import com.sylavel.liveblog.ui.uimodels.HeroImageTabletUiModel
import com.sylavel.liveblog.ui.uimodels.HeroImageUiModel
import com.sylavel.liveblog.ui.uimodels.HeroNCAVideoUiModel
import com.sylavel.liveblog.ui.uimodels.HeroONRVideoUiModel
import com.sylavel.liveblog.ui.uimodels.HeroSkyNewsTabletUiModel
import com.sylavel.liveblog.ui.uimodels.HeroSkyNewsVideoUiModel
import com.sylavel.liveblog.ui.uimodels.HeroTausVideoUiModel
import com.sylavel.liveblog.ui.uimodels.KeyHighlightEventUiModel
import com.sylavel.liveblog.ui.uimodels.KeyHighlightShowMoreLessButtonUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBasicInfo
import com.sylavel.liveblog.ui.uimodels.LiveBlogEntryHtmlUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogJoinConversationUiModel
import com.sylavel.liveblog.ui.uimodels.LiveKickerUiModel
import com.sylavel.liveblog.ui.uimodels.RouteUiModel
import com.sylavel.liveblog.ui.uimodels.StandFirstUiModel
import com.sylavel.liveblog.ui.uimodels.TopRoundedCornerSpaceFillerModel
import com.sylavel.liveblog.ui.uimodels.UIModel
import com.sylavel.liveblog.ui.uistate.LiveBlogStatus
import com.sylavel.liveblog.ui.uistate.UiEvent
import com.sylavel.liveblog.ui.uistate.UiState
import com.sylavel.liveblog.ui.uistate.toLiveBlogStatus
import com.sylavel.liveblog.util.DateTimeHelper
import com.sylavel.liveblog.util.LiveBlogEncoderDecoder
import com.sylavel.liveblog.util.LiveBlogUiModelHelper
import com.sylavel.liveblog.util.flatUIData
import com.sylavel.liveblog.util.isTablet
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds all screen state for one live blog. The screen sends UiEvent values to handleEvent and
 * observes liveBlogUiState. canPaginate and isLiveBlogContentUpdateCompleted are Compose state
 * that this class writes from pagination callbacks and fetch results.
 */
class LiveBlogViewModel(
  private val liveBlogRepository: LiveBlogDataSource,
  private val savedStateHandle: SavedStateHandle,
  private val liveBlogEncoderDecoder: LiveBlogEncoderDecoder,
  private val liveBlogRowPosition: LiveBlogRowPosition,
  private val app: Application
) : ViewModel() {
  /**
   * Tracks whether the key highlights list is expanded. It is kept outside UiState so that a later
   * fetch reapplies it when it rebuilds the highlight slot and the show-more button.
   */
  private var _highlightExpanded = false
  private var _previousUpdates = 0

  /**
   * Holds the polling coroutine started by scheduleLiveBlogUpdate, so that onCleared can cancel
   * it.
   */
  private var scheduledJob: Job? = null

  private val _liveBlogUiState = MutableStateFlow(UiState())
  internal val liveBlogUiState: StateFlow<UiState> = _liveBlogUiState.asStateFlow()

  /**
   * Set by the shouldPaginate callbacks passed to retrievePostEntryUiModelByPageNumber, and forced
   * to false when getLiveBlogPositionById loads the whole entry list.
   */
  var canPaginate by mutableStateOf(false)

  /**
   * Turns true only after a fetch started from the load-updates button succeeds; nothing in this
   * class sets it back to false.
   */
  var isLiveBlogContentUpdateCompleted by mutableStateOf(false)

  /**
   * Row slots keyed by LiveBlogRowPosition numbers; a value is either a single UIModel or a list
   * of them, and flatUIData turns the map into the entries list. A LinkedHashMap keeps
   * first-insertion order, so overwriting a key keeps its place, while removing and re-adding a
   * key moves it to the end.
   */
  private val uiModels = LinkedHashMap<Int, Any>()

  /**
   * Holds the full key-highlight list from the last fetch that returned events. The highlight slot
   * is rebuilt from it with limit 5 and the current expanded flag.
   */
  private val mutableHighlightEvents = arrayListOf<UIModel>()
  /**
   * Holds the full list of entry body models. Paging, read-more toggles and load-more all derive
   * the body slot from this list rather than from the slot itself.
   */
  private val mutableLiveBlogEntryHtmlUiModelEvents = arrayListOf<UIModel>()

  /**
   * Single entry point for screen events. Each branch changes uiModels first and then publishes a
   * re-flattened entries list, so UiState stays in step with the map.
   */
  fun handleEvent(event: UiEvent) {
    when (event) {
      is UiEvent.SetLiveBlogArgument -> setLiveBlogBasicInfoArg(event.encodeStringArg)
      is UiEvent.SetLiveBlogBasicInfo -> {
        // Reads the argument stored by SetLiveBlogArgument; if none has been stored, this event
        // does nothing.
        val encodeArg = verticalVideoArgs
        if (encodeArg != null) {
          val decodeString = liveBlogEncoderDecoder.decodeString(encodeArg)
          // The decoded string is parsed as JSON into LiveBlogBasicInfo with Gson.
          val basicInfo =
            Gson().fromJson(decodeString, LiveBlogBasicInfo::class.java)
          setLiveBlogBasicAttributes(basicInfo)
        }
      }

      is UiEvent.FetchLiveBlogContent ->
        getLiveBlogsData(event.articleId)

      is UiEvent.ListenLiveBlogContentUpdate ->
        scheduleLiveBlogUpdate(event.articleId)

      is UiEvent.ClickHighlightsButton -> {
        // The flag is toggled first, because updateKeyHighlightContents reads it to pick the
        // highlight list and the button's showMore value.
        _highlightExpanded = !_highlightExpanded
        val entries = updateKeyHighlightContents()
        _liveBlogUiState.update {
          it.copy(highlightExpanded = _highlightExpanded, entries = entries)
        }
      }

      is UiEvent.ClickLoadUpdatesButton -> {
        // Hides the update button before refetching, so it is not shown while the new content
        // loads.
        resetPreviousUpdateCounts()
        // getLiveBlogsData only launches a coroutine, so the window reset on the next line runs
        // before the fetch result arrives.
        getLiveBlogsData(_liveBlogUiState.value.basicInfo.articleId, isLiveBlogContentFromUpdate = true)
        resetPostDataIndexPosition()
      }

      is UiEvent.ClickShowMoreParagraphButton -> {
        // The event carries the current state, so the negated value is the state to switch to.
        updateLiveBlogEntryHtmlUIModel(event.id, !event.readMoreParagraphExpanded)
      }

      is UiEvent.LoadMoreLiveBlogsPost -> {
        // page is passed straight to the paging helper, which rebuilds the body slot from the
        // cached entry list.
        val entries = updateEntryPost(event.page)
        _liveBlogUiState.update { it.copy(entries = entries) }
      }
    }
  }

  private fun resetPreviousUpdateCounts() {
    _previousUpdates = 0
    _liveBlogUiState.update {
      it.copy(showUpdateButton = false)
    }
  }

  private fun getLiveBlogsData(
    articleId: String?,
    isLiveBlogContentFromUpdate: Boolean = false
  ) {
    // Runs in viewModelScope, so the fetch is cancelled together with the ViewModel.
    viewModelScope.launch {
      fetchLiveBlog(articleId, isLiveBlogContentFromUpdate = isLiveBlogContentFromUpdate)
    }
  }

  override fun onCleared() {
    // Cancels the polling job if it is still running, before the base class finishes clearing.
    scheduledJob?.let {
      if (it.isActive) {
        it.cancel()
      }
    }
    super.onCleared()
  }

  private fun scheduleLiveBlogUpdate(articleId: String?) {
    // Waits 30 seconds, then loops: it collects one checkLiveBlogUpdate flow to completion and
    // waits again. Example: started at t=0, the first check begins at t=30s. With a null articleId
    // the loop only waits.
    scheduledJob = viewModelScope.launch {
      delay(30_000L)
      while (true) {
        articleId?.let {
          liveBlogRepository.checkLiveBlogUpdate(it).collect { result ->
            result
              .onSuccess { update ->
                update?.let {
                  // A null result leaves showUpdateButton unchanged, and failures are dropped, so a
                  // failed check never clears the new-updates flag.
                  _liveBlogUiState.update { state ->
                    state.copy(showUpdateButton = update)
                  }
                }
              }
              .onFailure { }
          }
        }
        // This wait starts after collect returns, so a slow check stretches the gap between check
        // starts beyond 30 seconds.
        delay(30_000L)
      }
    }
  }

  /**
   * Encoded basic info stored in SavedStateHandle under the same key that setLiveBlogBasicInfoArg
   * writes, so it is still present when the handle is restored.
   */
  private val verticalVideoArgs
    get() : String? =
      savedStateHandle["arg_encode_live_info"]

  private fun setLiveBlogBasicInfoArg(encodedString: String) {
    savedStateHandle["arg_encode_live_info"] = encodedString
  }

  /**
   * Exclusive end of the window into liveBlogEntryModel used by loadMoreLivePostEntryBodyUIModel;
   * it pairs with fromIndexPostData.
   */
  private var toIndexPostData = 10

  /**
   * Puts the window back to entries 0 to 9, that is from 0 inclusive to 10 exclusive.
   */
  private fun resetPostDataIndexPosition() {
    fromIndexPostData = 0
    toIndexPostData = 10
  }
  private var fromIndexPostData = 0
  /**
   * Raw entries that loadMoreLivePostEntryBodyUIModel reads through the from/to window;
   * getLiveBlogPositionById moves the window end to this list's size.
   */
  private var liveBlogEntryModel = arrayListOf<LiveBlogEntryModel>()
  /**
   * Converts the entries from fromIndexPostData (inclusive) to toIndexPostData (exclusive) into
   * body models and appends them to the cached body list. It then puts that whole list into the
   * body slot. subList needs 0 <= from <= to <= size; for example, from 0 and to 10 need at least
   * 10 entries.
   */
  private fun loadMoreLivePostEntryBodyUIModel() {
    val data = LiveBlogDataModel(
      entries = liveBlogEntryModel.subList(fromIndexPostData, toIndexPostData)
    )
    val liveCoverageUIModel = LiveBlogUiModelHelper.generateLiveCoverageEntryBodyUIModel(data)
    mutableLiveBlogEntryHtmlUiModelEvents += liveCoverageUIModel
    uiModels.remove(liveBlogRowPosition.liveBlogEntryBodyPosition)
    // The slot holds the cached list object itself, so later changes to
    // mutableLiveBlogEntryHtmlUiModelEvents show through it until the slot is replaced.
    uiModels[liveBlogRowPosition.liveBlogEntryBodyPosition] = mutableLiveBlogEntryHtmlUiModelEvents
    _liveBlogUiState.update {
      it.copy(entries = uiModels.flatUIData())
    }
  }
  /**
   * Builds the header rows, then publishes them together with the decoded basic info, theme and
   * status before starting any loading. Enabled fetches content and starts polling, Archived only
   * fetches, and any other status shows the header rows alone.
   */
  private fun setLiveBlogBasicAttributes(basicInfo: LiveBlogBasicInfo) {
    val entries = buildArticleContent(basicInfo)
    val liveBlogStatus = basicInfo.liveCoverageStatus.toLiveBlogStatus()
    _liveBlogUiState.update {
      it.copy(
        basicInfo = basicInfo,
        theme = LiveBlogMetaDataUtil.mappingLiveBlogTheme(basicInfo.liveArticleTheme),
        liveBlogStatus = liveBlogStatus,
        entries = entries
      )
    }
    when (liveBlogStatus) {
      LiveBlogStatus.Enabled -> {
        // Reads articleId back from the state just updated, which holds the same basicInfo passed
        // in.
        handleEvent(UiEvent.FetchLiveBlogContent(_liveBlogUiState.value.basicInfo.articleId))
        handleEvent(UiEvent.ListenLiveBlogContentUpdate(_liveBlogUiState.value.basicInfo.articleId))
      }

      LiveBlogStatus.Archived -> {
        handleEvent(UiEvent.FetchLiveBlogContent(_liveBlogUiState.value.basicInfo.articleId))
      }

      else -> {}
    }
  }
  /**
   * Does nothing for a null articleId; otherwise it collects every emission of getLiveBlog. Each
   * success rebuilds the entry slots and publishes them with isLoading false, and the theme falls
   * back to LiveBlogTheme.Default when the data or its metadata is null. A failure is only logged,
   * so the earlier state, including isLoading, stays as it was.
   */
  private suspend fun fetchLiveBlog(articleId: String?, isLiveBlogContentFromUpdate: Boolean) {
    articleId?.let {
      liveBlogRepository.getLiveBlog(articleId).collect { result ->
        result
          .onSuccess { liveBlog ->
            val entries = liveBlog.buildLiveBlogEntryContents()
            _liveBlogUiState.update { ui ->
              ui.copy(
                isLoading = false,
                theme = liveBlog?.metaData?.theme ?: LiveBlogTheme.Default,
                highlightExpanded = _highlightExpanded,
                entries = entries
              )
            }
            if (isLiveBlogContentFromUpdate) {
              isLiveBlogContentUpdateCompleted = true
            }
          }
          .onFailure {
            Timber.e(it)
          }
      }
    }
  }

  /**
   * Fills the header slots from basicInfo and returns the flattened map. A position of -1 means
   * the layout has no such row, except stand-first, which is always written. Only the first hero
   * position greater than zero is used, in the order below, and if none is positive no hero, body
   * or join-conversation rows are written.
   */
  private fun buildArticleContent(basicInfo: LiveBlogBasicInfo): List<UIModel> {
    // The route row also needs a route that is not null or blank.
    if (liveBlogRowPosition.routePosition != -1 && !basicInfo.route.isNullOrBlank()) {
      uiModels[liveBlogRowPosition.routePosition] = RouteUiModel(basicInfo.route)
    }
    if (liveBlogRowPosition.liveKickerPosition != -1) {
      // The kicker row is added whenever its slot exists; shouldShowLiveKicker is true only for
      // Enabled coverage.
      uiModels[liveBlogRowPosition.liveKickerPosition] = LiveKickerUiModel(
        shouldShowLiveKicker = basicInfo.liveCoverageStatus.toLiveBlogStatus() == LiveBlogStatus.Enabled,
        lastUpdateAt = DateTimeHelper.convertTimeStringToTimeDifference(basicInfo.lastUpdateAt)
      )
    }
    if (liveBlogRowPosition.headlinePosition != -1) {
      // A null headline or description becomes an empty string rather than removing the row.
      uiModels[liveBlogRowPosition.headlinePosition] = HeadlineUiModel(headline = basicInfo.headline ?: "")
    }
    uiModels[liveBlogRowPosition.standFirstPosition] = StandFirstUiModel(standFirst = basicInfo.description ?: "")
    if (liveBlogRowPosition.bylinePosition != -1) {
      uiModels[liveBlogRowPosition.bylinePosition] = BylineFullDetailUiModel(
        byline = basicInfo.bylineWithFullDetail?.bylines,
        authorUrl = basicInfo.bylineWithFullDetail?.authorUrl,
        twitterId = basicInfo.bylineWithFullDetail?.twitterId,
        readingTime = basicInfo.bylineWithFullDetail?.readingTime,
        updateTime = basicInfo.bylineWithFullDetail?.updateTime,
        articleSource = basicInfo.bylineWithFullDetail?.articleSource,
        title = basicInfo.bylineWithFullDetail?.title
      )
    }

    if (liveBlogRowPosition.topRoundedCornerSpace != -1) {
      uiModels[liveBlogRowPosition.topRoundedCornerSpace] = TopRoundedCornerSpaceFillerModel()
    }

    // Hero content type: 1 = animated image, 2 = video, 3 = image
    if (liveBlogRowPosition.heroONRPosition > 0) {
      // A content type other than 1, 2 or 3 writes no hero row, but the body rows below are still
      // added.
      when (basicInfo.liveBlogHeroContentType) {
        1 -> {
          buildHeroAnimatedImageUiModel(liveBlogRowPosition.heroONRPosition, basicInfo.heroAnimation)
        }

        2 -> {
          // A missing heroVideo gives a model with null fields and an empty videoId.
          uiModels[liveBlogRowPosition.heroONRPosition] =
            HeroONRVideoUiModel(
              caption = basicInfo.heroVideo?.caption,
              videoDuration = basicInfo.heroVideo?.videoDuration,
              imageUrl = basicInfo.heroVideo?.imageUrl,
              videoTitle = basicInfo.heroVideo?.videoTitle,
              videoId = basicInfo.heroVideo?.videoId ?: "",
              origin = basicInfo.heroVideo?.origin,
              aspectRatio = basicInfo.heroVideo?.aspectRatio
            )
        }

        3 -> {
          buildHeroImageUiModel(liveBlogRowPosition.heroONRPosition, basicInfo.heroImage)
        }
      }

      // The join-conversation row needs isCommentsAllowed to be exactly true, so a null value
      // counts as false.
      uiModels[liveBlogRowPosition.bodyPosition] =
        LiveBlogUiModelHelper.generateLiveBlogBodyUiModels(basicInfo, liveBlogRowPosition)
      if (basicInfo.isCommentsAllowed == true) {
        uiModels[liveBlogRowPosition.liveBlogJoinConversationPosition] = LiveBlogJoinConversationUiModel()
      }
    } else if (liveBlogRowPosition.heroCodeSportsPosition > 0) {
      when (basicInfo.liveBlogHeroContentType) {
        1 -> {
          buildHeroAnimatedImageUiModel(liveBlogRowPosition.heroCodeSportsPosition, basicInfo.heroAnimation)
        }

        2 -> {
          uiModels[liveBlogRowPosition.heroCodeSportsPosition] =
            HeroCodeSportVideoUiModel(
              caption = basicInfo.heroVideo?.caption,
              videoDuration = basicInfo.heroVideo?.videoDuration,
              imageUrl = basicInfo.heroVideo?.imageUrl,
              videoTitle = basicInfo.heroVideo?.videoTitle,
              videoId = basicInfo.heroVideo?.videoId ?: "",
              origin = basicInfo.heroVideo?.origin,
              aspectRatio = basicInfo.heroVideo?.aspectRatio
            )
        }

        3 -> {
          buildHeroImageUiModel(liveBlogRowPosition.heroCodeSportsPosition, basicInfo.heroImage)
        }
      }

      uiModels[liveBlogRowPosition.bodyPosition] =
        LiveBlogUiModelHelper.generateLiveBlogBodyUiModels(basicInfo, liveBlogRowPosition)
      if (basicInfo.isCommentsAllowed == true) {
        uiModels[liveBlogRowPosition.liveBlogJoinConversationPosition] = LiveBlogJoinConversationUiModel()
      }
    } else if (liveBlogRowPosition.heroTausPosition > 0) {
      when (basicInfo.liveBlogHeroContentType) {
        1 -> {
          buildHeroAnimatedImageUiModel(liveBlogRowPosition.heroTausPosition, basicInfo.heroAnimation)
        }

        2 -> {
          uiModels[liveBlogRowPosition.heroTausPosition] =
            HeroTausVideoUiModel(
              caption = basicInfo.heroVideo?.caption,
              videoDuration = basicInfo.heroVideo?.videoDuration,
              imageUrl = basicInfo.heroVideo?.imageUrl,
              videoTitle = basicInfo.heroVideo?.videoTitle,
              videoId = basicInfo.heroVideo?.videoId ?: "",
              origin = basicInfo.heroVideo?.origin,
              aspectRatio = basicInfo.heroVideo?.aspectRatio
            )
        }

        3 -> {
          buildHeroImageUiModel(liveBlogRowPosition.heroTausPosition, basicInfo.heroImage)
        }
      }

      // This branch writes only the body rows and leaves the join-conversation slot untouched.
      uiModels[liveBlogRowPosition.bodyPosition] =
        LiveBlogUiModelHelper.generateLiveBlogBodyUiModels(basicInfo, liveBlogRowPosition)
    } else if (liveBlogRowPosition.heroNCAPosition > 0) {
      when (basicInfo.liveBlogHeroContentType) {
        1 -> {
          buildHeroAnimatedImageUiModel(liveBlogRowPosition.heroNCAPosition, basicInfo.heroAnimation)
        }

        2 -> {
          uiModels[liveBlogRowPosition.heroNCAPosition] =
            HeroNCAVideoUiModel(
              caption = basicInfo.heroVideo?.caption,
              videoDuration = basicInfo.heroVideo?.videoDuration,
              imageUrl = basicInfo.heroVideo?.imageUrl,
              videoTitle = basicInfo.heroVideo?.videoTitle,
              videoId = basicInfo.heroVideo?.videoId ?: "",
              origin = basicInfo.heroVideo?.origin,
              aspectRatio = basicInfo.heroVideo?.aspectRatio
            )
        }

        3 -> {
          buildHeroImageUiModel(liveBlogRowPosition.heroNCAPosition, basicInfo.heroImage)
        }
      }

      uiModels[liveBlogRowPosition.bodyPosition] =
        LiveBlogUiModelHelper.generateLiveBlogBodyUiModels(basicInfo, liveBlogRowPosition)
      if (basicInfo.isCommentsAllowed == true) {
        uiModels[liveBlogRowPosition.liveBlogJoinConversationPosition] = LiveBlogJoinConversationUiModel()
      }
    } else if (liveBlogRowPosition.heroSkyNewsPosition > 0) {
      when (basicInfo.liveBlogHeroContentType) {
        1 -> {
          buildHeroAnimatedImageUiModel(liveBlogRowPosition.heroSkyNewsPosition, basicInfo.heroAnimation)
        }

        2 -> {
          uiModels[liveBlogRowPosition.heroSkyNewsPosition] =
            if(app.isTablet()) {
              HeroSkyNewsTabletUiModel(
                caption = basicInfo.heroVideo?.caption,
                videoDuration = basicInfo.heroVideo?.videoDuration,
                imageUrl = basicInfo.heroVideo?.imageUrl,
                videoTitle = basicInfo.heroVideo?.videoTitle,
                lastUpdatedAt = DateTimeHelper.convertTimeStringToTimeDifference(lastUpdated = basicInfo.lastUpdateAt),
                videoId = basicInfo.heroVideo?.videoId ?: "",
                origin = basicInfo.heroVideo?.origin,
                aspectRatio = basicInfo.heroVideo?.aspectRatio,
                headline = basicInfo.headline,
                route = basicInfo.route,
                authorBylineData = BylineFullDetailUiModel(
                  byline = basicInfo.bylineWithFullDetail?.bylines,
                  authorUrl = basicInfo.bylineWithFullDetail?.authorUrl,
                  twitterId = basicInfo.bylineWithFullDetail?.twitterId,
                  readingTime = basicInfo.bylineWithFullDetail?.readingTime,
                  updateTime = basicInfo.bylineWithFullDetail?.updateTime,
                  articleSource = basicInfo.bylineWithFullDetail?.articleSource
                ),
                isPremiumVideo = basicInfo.heroVideo?.isPremiumVideo == true,
              )
            }else {
              HeroSkyNewsVideoUiModel(
                caption = basicInfo.heroVideo?.caption,
                videoDuration = basicInfo.heroVideo?.videoDuration,
                imageUrl = basicInfo.heroVideo?.imageUrl,
                videoTitle = basicInfo.heroVideo?.videoTitle,
                videoId = basicInfo.heroVideo?.videoId ?: "",
                origin = basicInfo.heroVideo?.origin,
                aspectRatio = basicInfo.heroVideo?.aspectRatio,
                isPremiumVideo = basicInfo.heroVideo?.isPremiumVideo == true,
              )
            }
        }

        3 -> {
          // Only tablets get the image model with headline, route and byline; other devices use
          // the shared image builder.
          if(app.isTablet()){
            uiModels[liveBlogRowPosition.heroSkyNewsPosition] =
              HeroImageTabletUiModel(
                imageUrl = basicInfo.heroImage?.imageUrl,
                headline = basicInfo.headline,
                lastUpdatedAt = DateTimeHelper.convertTimeStringToTimeDifference(lastUpdated = basicInfo.lastUpdateAt),
                imageCaption = basicInfo.heroImage?.imageCaption,
                captionCameraIconCode = basicInfo.heroImage?.captionCameraIconCode,
                route = basicInfo.route,
                authorBylineData = BylineFullDetailUiModel(
                  byline = basicInfo.bylineWithFullDetail?.bylines,
                  authorUrl = basicInfo.bylineWithFullDetail?.authorUrl,
                  twitterId = basicInfo.bylineWithFullDetail?.twitterId,
                  readingTime = basicInfo.bylineWithFullDetail?.readingTime,
                  updateTime = basicInfo.bylineWithFullDetail?.updateTime,
                  articleSource = basicInfo.bylineWithFullDetail?.articleSource
                )
              )
          }else {
            buildHeroImageUiModel(liveBlogRowPosition.heroSkyNewsPosition, basicInfo.heroImage)
          }
        }
      }

      uiModels[liveBlogRowPosition.bodyPosition] =
        LiveBlogUiModelHelper.generateLiveBlogBodyUiModels(basicInfo, liveBlogRowPosition)
      if (basicInfo.isCommentsAllowed == true) {
        uiModels[liveBlogRowPosition.liveBlogJoinConversationPosition] = LiveBlogJoinConversationUiModel()
      }
    }
    return uiModels.flatUIData()
  }

  @Suppress("LongMethod")
  private fun LiveBlogDataModel?.buildLiveBlogEntryContents(): List<UIModel> {
    LiveBlogUiModelHelper.generateKeyHighlightHeadlineUIModel(
      model = this@buildLiveBlogEntryContents
    )?.let { keyHighlightHeadline ->
      uiModels[liveBlogRowPosition.keyHighlightHeaderPosition] = keyHighlightHeadline
    }

    LiveBlogUiModelHelper.generateKeyHighlightEventUIModel(
      model = this@buildLiveBlogEntryContents
    )?.let { keyHighlightEvents ->
      mutableHighlightEvents.clear()
      mutableHighlightEvents += keyHighlightEvents
      uiModels[liveBlogRowPosition.keyHighlightItemsPosition] =
        LiveBlogUiModelHelper.retrieveKeyHighlightEventsWithExpanded(
          uiModels = mutableHighlightEvents,
          isExpanded = _highlightExpanded,
          limit = 5
        )
    }
    // Runs even when the helper returned no events, so the button follows the cached list.
    showOrHideKeyEventShowMoreButton()

    val entryBodyModels =
      LiveBlogUiModelHelper.generateLiveCoverageEntryBodyUIModel(
        model = this@buildLiveBlogEntryContents
      )
    mutableLiveBlogEntryHtmlUiModelEvents.clear()
    mutableLiveBlogEntryHtmlUiModelEvents.addAll(entryBodyModels)
    uiModels[liveBlogRowPosition.liveBlogEntryBodyPosition] =
      LiveBlogUiModelHelper.retrievePostEntryUiModelByPageNumber(
        uiModels = mutableLiveBlogEntryHtmlUiModelEvents,
        pageSize = 10,
        shouldPaginate = { canPaginate = it }
      )
    return uiModels.flatUIData()
  }

  /**
   * Rebuilds the body slot for the given page from the cached entry list; the helper callback
   * updates canPaginate.
   */
  private fun updateEntryPost(page: Int): List<UIModel> {
    uiModels.remove(liveBlogRowPosition.liveBlogEntryBodyPosition)
    val postEntryModelByPageNumber = LiveBlogUiModelHelper.retrievePostEntryUiModelByPageNumber(
      uiModels = mutableLiveBlogEntryHtmlUiModelEvents, pageNumber = page, pageSize = 10,
      shouldPaginate = { canPaginate = it }
    )
    uiModels[liveBlogRowPosition.liveBlogEntryBodyPosition] = postEntryModelByPageNumber
    return uiModels.flatUIData()
  }

  /**
   * Sets read-more flags on the entries of one group and returns every other model unchanged.
   * Items are numbered in list order within the group. If readMoreParagraphExpanded is true, items
   * 1 to 3 are expanded, item 4 is collapsed with both buttons shown, and later items are
   * collapsed with no buttons. If it is false, every item is expanded and only the last one shows
   * read-more. Example: a group of 6 with false shows read-more on item 6 only.
   */
  private fun updateLiveBlogEntryHtmlUIModel(groupId: Int, readMoreParagraphExpanded: Boolean) {
    uiModels.remove(liveBlogRowPosition.liveBlogEntryBodyPosition)
    val liveBlogEntryBodyHtmlUIModel = mutableLiveBlogEntryHtmlUiModelEvents

    // longDescriptionExpanded and showReadMoreButton are only updated
    // for the entries within the same groupId.
    val lastGroupIdItemCount =
      liveBlogEntryBodyHtmlUIModel.count {
        it is LiveBlogEntryHtmlUiModel &&
          it.groupId == groupId
      }
    var itemCounter = 0
    val readMoreUpdateUIModels = liveBlogEntryBodyHtmlUIModel.map {
      if (it is LiveBlogEntryHtmlUiModel) {
        if (it.groupId == groupId) {
          itemCounter++
          if (readMoreParagraphExpanded) {
            it.copy(
              longDescriptionExpanded = itemCounter <= 3,
              showReadMoreButton = itemCounter == 4,
              showReadLessButton = itemCounter == 4
            )
          } else {
            it.copy(
              longDescriptionExpanded = true,
              showReadMoreButton =
                lastGroupIdItemCount ==
                  itemCounter,
              showReadLessButton = false
            )
          }
        } else {
          it
        }
      } else {
        it
      }
    }
    // Necessary to replace the liveBlogEntryHtml with latest one
    uiModels[liveBlogRowPosition.liveBlogEntryBodyPosition] = readMoreUpdateUIModels
    // Keep the entry list in sync with the updated models
    mutableLiveBlogEntryHtmlUiModelEvents.clear()
    mutableLiveBlogEntryHtmlUiModelEvents.addAll(readMoreUpdateUIModels)
    _liveBlogUiState.update { it.copy(entries = uiModels.flatUIData()) }
  }

  /**
   * Writes an image hero into the given slot; every hero branch passes its own position here. A
   * null heroImage gives all-null fields.
   */
  private fun buildHeroImageUiModel(heroONRPosition: Int, heroImage: HeroImage?) {
    uiModels[heroONRPosition] =
      HeroImageUiModel(
        imageUrl = heroImage?.imageUrl,
        imageCaption = heroImage?.imageCaption,
        captionCameraIconCode = heroImage?.captionCameraIconCode
      )
  }

  /**
   * Writes an animated image hero into the given slot; a null heroAnimation gives all-null fields.
   */
  private fun buildHeroAnimatedImageUiModel(heroONRPosition: Int, heroAnimation: HeroAnimation?) {
    uiModels[heroONRPosition] =
      HeroAnimationUiModel(
        imageUrl = heroAnimation?.imageUrl,
        imageCaption = heroAnimation?.imageCaption,
        imageHeight = heroAnimation?.imageHeight,
        imageWidth = heroAnimation?.imageWidth
      )
  }

  /**
   * Rebuilds the highlight items and the show-more button after a toggle, using the events cached
   * by the last fetch instead of refetching.
   */
  private fun updateKeyHighlightContents(): List<UIModel> {
    uiModels.remove(liveBlogRowPosition.keyHighlightItemsPosition)
    uiModels.remove(liveBlogRowPosition.keyHighlightShowMoreLessButtonPosition)
    uiModels[liveBlogRowPosition.keyHighlightItemsPosition] =
      LiveBlogUiModelHelper.retrieveKeyHighlightEventsWithExpanded(
        uiModels = mutableHighlightEvents,
        isExpanded = _highlightExpanded,
        limit = 5
      )
    showOrHideKeyEventShowMoreButton()
    return uiModels.flatUIData()
  }

  /**
   * Only KeyHighlightEventUiModel items are counted. The button renders only when there are more
   * than five, and showMore is true while the list is collapsed. Example: 7 events while collapsed
   * give shouldRenderButton true and showMore true; exactly 5 events give a hidden button.
   */
  private fun showOrHideKeyEventShowMoreButton() {
    if (mutableHighlightEvents.filterIsInstance<KeyHighlightEventUiModel>().size > 5) {
      uiModels[liveBlogRowPosition.keyHighlightShowMoreLessButtonPosition] =
        KeyHighlightShowMoreLessButtonUiModel(
          shouldRenderButton = true,
          showMore = !_highlightExpanded
        )
    } else {
      uiModels[liveBlogRowPosition.keyHighlightShowMoreLessButtonPosition] =
        KeyHighlightShowMoreLessButtonUiModel(
          shouldRenderButton = false,
          showMore = false
        )
    }
  }

  /**
   * Reads the body slot as a List, takes its element 0 and returns where that element sits in the
   * published entries; indexOf gives -1 if it is not there.
   */
  fun getPostFirstPosition(): Int {
    val liveBlogUiState = _liveBlogUiState.value
    val liveBlogEntryBodyModel =
      uiModels[liveBlogRowPosition.liveBlogEntryBodyPosition] as List<*>
    val firstPost = liveBlogEntryBodyModel[0]
    return liveBlogUiState.entries.indexOf(firstPost)
  }
  /**
   * Returns the entry index for a key highlight id. If the id is not in the published list, it
   * widens the window to all of liveBlogEntryModel, turns pagination off, publishes the extra
   * entries and searches once more, which can still give -1.
   */
  fun getLiveBlogPositionById(keyHighlightedItemId: String): Int {
    val index = checkKeyHighlightedItemIdMatchedIndex(keyHighlightedItemId)
    return if (index != -1) {
      index
    } else {
      toIndexPostData = liveBlogEntryModel.size
      canPaginate = false
      loadMoreLivePostEntryBodyUIModel()
      checkKeyHighlightedItemIdMatchedIndex(keyHighlightedItemId)
    }
  }

  /**
   * Compares the part of each entry id before the first hyphen, needs at least two matches and
   * returns the index of the last one. Example: ids 42 and 42-1 give two matches and the index of
   * 42-1; a single match gives -1.
   */
  private fun checkKeyHighlightedItemIdMatchedIndex(id: String): Int {
    var itemMatchCount = 0
    var index = -1
    _liveBlogUiState.value.entries.forEachIndexed { idx, it ->
      if ((it as UIModel).id.split("-")[0] == id) {
        itemMatchCount++
        index = idx
      }
    }
    return if (itemMatchCount >= 2) {
      index
    } else {
      -1
    }
  }

  /**
   * Holds the last first-visible item index reported by the screen; only this class can change it.
   */
  internal var liveBlogScrollPosition: Int = 0
    private set

  fun setLiveBlogScrollPosition(liveBlogScrollPosition: Int) {
    this.liveBlogScrollPosition = liveBlogScrollPosition
  }

  /**
   * Called by the screen once the list has rested for a moment. Only the item index is kept; the
   * screen restores the list to the top of that item.
   */
  fun onScrollSettled(scrollPosition: ScrollPosition) {
    setLiveBlogScrollPosition(scrollPosition.firstVisibleItemIndex)
  }

  companion object
}
