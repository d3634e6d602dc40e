/*
 * Renders one row of a lazy live-blog list by reading the entry at index it from the current
 * UiState and branching on its concrete UIModel subtype. Each branch does one of three things: it
 * calls a row composable directly, it asks the CompositionLocal composable token for a composable
 * and invokes it, or it gets a web view container from one of the embed view models and hosts it
 * in CustomWebView. State shared with the caller flows in as parameters. isSportBlog switches
 * colours and variants, and web view page-load callbacks set userScrollEnabled back to true.
 * lazyListState and coroutineScope let a tapped key-highlight event scroll the list. Taps on
 * images, videos, articles, share, read more and show more go to the supplied callbacks or to
 * helpers that take the LiveBlogViewModel.
 */
package com.sylavel.liveblog.ui

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sylavel.liveblog.R
import com.sylavel.liveblog.ui.component.BylineWithFullDetailRow
import com.sylavel.liveblog.ui.component.HeadlineRow
import com.sylavel.liveblog.ui.component.HeroAnimationContentRow
import com.sylavel.liveblog.ui.component.HeroCodeSportsVideoContentRow
import com.sylavel.liveblog.ui.component.HeroImageContentRow
import com.sylavel.liveblog.ui.component.HeroNCAVideoContentRow
import com.sylavel.liveblog.ui.component.HeroONRVideoContentRow
import com.sylavel.liveblog.ui.component.LiveCoverageImageRow
import com.sylavel.liveblog.ui.component.LiveCoverageVideoRow
import com.sylavel.liveblog.ui.component.PostLineContainer
import com.sylavel.liveblog.ui.component.TimelineContainer
import com.sylavel.liveblog.ui.design.highlightHeaderTextColor
import com.sylavel.liveblog.ui.design.LocalLiveBlogComposableToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogFontSize
import com.sylavel.liveblog.ui.design.bylineSportTextColorDefault
import com.sylavel.liveblog.ui.design.colorSecondary
import com.sylavel.liveblog.ui.design.highLightGradientStartColor
import com.sylavel.liveblog.ui.design.keyHighLightedEventDashColor
import com.sylavel.liveblog.ui.design.keyHighlightedEventDateTextColor
import com.sylavel.liveblog.ui.design.keyHighlightedEventHeadLineTextColor
import com.sylavel.liveblog.ui.design.keyHighlightedEventTimeTextColor
import com.sylavel.liveblog.ui.design.keyHighlightedItemBackgroundColor
import com.sylavel.liveblog.ui.uimodels.BasicWevViewUiModel
import com.sylavel.liveblog.ui.uimodels.BylineFullDetailUiModel
import com.sylavel.liveblog.ui.uimodels.ETWebViewUiModel
import com.sylavel.liveblog.ui.uimodels.FacebookViewWebViewUiModel
import com.sylavel.liveblog.ui.uimodels.HeadlineUiModel
import com.sylavel.liveblog.ui.uimodels.HeroAnimationUiModel
import com.sylavel.liveblog.ui.uimodels.HeroCodeSportVideoUiModel
import com.sylavel.liveblog.ui.uimodels.HeroImageTabletUiModel
import com.sylavel.liveblog.ui.uimodels.HeroImageUiModel
import com.sylavel.liveblog.ui.uimodels.HeroNCAVideoUiModel
import com.sylavel.liveblog.ui.uimodels.HeroONRVideoUiModel
import com.sylavel.liveblog.ui.uimodels.HeroSkyNewsTabletUiModel
import com.sylavel.liveblog.ui.uimodels.HeroSkyNewsVideoUiModel
import com.sylavel.liveblog.ui.uimodels.HeroTausVideoUiModel
import com.sylavel.liveblog.ui.uimodels.InstagramWebViewUiModel
import com.sylavel.liveblog.ui.uimodels.KeyHighlightDateTimeUiModel
import com.sylavel.liveblog.ui.uimodels.KeyHighlightEventUiModel
import com.sylavel.liveblog.ui.uimodels.KeyHighlightHeadlineUIModel
import com.sylavel.liveblog.ui.uimodels.KeyHighlightShowMoreLessButtonUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyBasicUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyETEUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyFacebookUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyHtmlParagraphUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyImageUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyInstagramUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyTickTokUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyTwitterUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyYouTubeUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogCodSportsBodyVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogEntryHtmlUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogEntryTimeLineUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogJoinConversationUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogNCABodyVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogONRBodyVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogPostShareButtonUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogSkyNewsBodyVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogTausBodyVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveCoverageImageUiModel
import com.sylavel.liveblog.ui.uimodels.LiveCoverageVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveKickerUiModel
import com.sylavel.liveblog.ui.uimodels.RouteUiModel
import com.sylavel.liveblog.ui.uimodels.SportIconsUiModel
import com.sylavel.liveblog.ui.uimodels.StandFirstUiModel
import com.sylavel.liveblog.ui.uimodels.TickTokWebViewUiModel
import com.sylavel.liveblog.ui.uimodels.TopRoundedCornerSpaceFillerModel
import com.sylavel.liveblog.ui.uimodels.TwitterWebViewUiModel
import com.sylavel.liveblog.ui.uimodels.UIModel
import com.sylavel.liveblog.ui.uimodels.YouTubeWebViewUiModel
import com.sylavel.liveblog.ui.uistate.UiState
import com.sylavel.liveblog.ui.webview.CustomWebView
import com.sylavel.liveblog.util.DateTimeHelper
import com.sylavel.liveblog.util.ImageAspectRatio
import com.sylavel.liveblog.util.getDefaultHorizontalPadding
import com.sylavel.liveblog.viewmodels.BasicWebViewViewModel
import com.sylavel.liveblog.viewmodels.ETembedWebViewViewModel
import com.sylavel.liveblog.viewmodels.FacebookWebViewViewModel
import com.sylavel.liveblog.viewmodels.InstagramWebViewViewModel
import com.sylavel.liveblog.viewmodels.LiveBlogViewModel
import com.sylavel.liveblog.viewmodels.TickTokWebViewViewModel
import com.sylavel.liveblog.viewmodels.TwitterWebViewViewModel
import com.sylavel.liveblog.viewmodels.YouTubeWebViewViewModel

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * Renders the list item at index it. it must be a valid index into uiState.value.entries,
 * otherwise the lookup throws before any branch runs. The view models and callbacks come from the
 * caller, so the caller owns their lifetimes and every item uses the same instances.
 * horizontalPadding is passed to the key-highlight rows as both their horizontal and their
 * vertical padding. Most other rows take their padding from getDefaultHorizontalPadding or
 * getLCDefaultHorizontalPadding instead.
 */
@Composable
internal fun LazyItemScope.LiveBlogScreenItemContent(
    uiState: State<UiState>,
    onImageClick: (src: String, caption: String) -> Unit,
    onHeroVideoViewClicked: (
        origin: String, category: String,
        title: String, caption: String?, videoId: String?, videoDuration: Int?,
    ) -> Unit,
    horizontalPadding: Dp,
    twitterWebViewViewModel: TwitterWebViewViewModel,
    context: Context,
    instagramWebViewViewModel: InstagramWebViewViewModel,
    youTubeWebViewViewModel: YouTubeWebViewViewModel,
    facebookWebViewViewModel: FacebookWebViewViewModel,
    eTembedWebViewModel: ETembedWebViewViewModel,
    tickTokWebViewViewModel: TickTokWebViewViewModel,
    highlightPostTimelineColor: Color,
    onVideoViewClicked: (
        origin: String, category: String,
        title: String, caption: String?, videoId: String?, videoDuration: Int?,
    ) -> Unit,
    basicWebViewViewModel: BasicWebViewViewModel,
    onJoinConversationButtonClicked: () -> Unit,
    isSportBlog: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    liveBlogViewModel: LiveBlogViewModel,
    lazyListState: LazyListState,
    userScrollEnabled: MutableState<Boolean>,
    shareLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onArticleClicked: (link: String, description: String) -> Unit,
    it: Int,
) {
    // Reading uiState.value here subscribes this item to the state, so a new UiState recomposes it
    // and re-selects the branch. The cast to UIModel throws ClassCastException if an entry is not
    // a UIModel. Branches are tested by runtime type in the order written, and a type that matches
    // none of them falls through to the empty else and draws nothing.
    when (val model = uiState.value.entries[it] as UIModel) {
        is TopRoundedCornerSpaceFillerModel -> {
            // The token returns a composable lambda, and the trailing () invokes it at once in
            // this item's scope. The same pattern recurs below, so the provided token decides
            // which composable draws each of these rows.
            LocalLiveBlogComposableToken.current.topRoundedCornerSpaceFiller()
        }

        is RouteUiModel -> {
            // The routeSlug selects which section row composable the token returns. The returned
            // lambda takes no arguments, so it gets nothing from this item beyond the slug.
            LocalLiveBlogComposableToken.current.getSectionRowComposable((uiState.value.entries[it] as RouteUiModel).routeSlug)()
        }
        is LiveKickerUiModel -> {
            // isSportBlog.value is read during composition, so changing it recomposes the kicker
            // with the other variant.
            LocalLiveBlogComposableToken.current.getLiveKicker(uiState.value.entries[it] as LiveKickerUiModel, isSportBlog.value)()
        }
        is HeadlineUiModel -> {
            // Only the headline text is passed; all styling is left to HeadlineRow.
            HeadlineRow(title = (uiState.value.entries[it] as HeadlineUiModel).headline)
        }
        is StandFirstUiModel -> {
            LocalLiveBlogComposableToken.current.getStandFirst(uiState.value.entries[it] as StandFirstUiModel)()
        }
        is BylineFullDetailUiModel -> {
            // with makes the model the receiver, so authorUrl, byline, updateTime, readingTime and
            // articleSource below are its properties. byline is passed as authorName and
            // articleSource as the source icon image URL.
            with(uiState.value.entries[it] as BylineFullDetailUiModel) {
                BylineWithFullDetailRow(
                    authorUrl = authorUrl,
                    authorName = byline,
                    timeStamp = updateTime,
                    readTime = readingTime,
                    articleSourceIconImageUrl = articleSource,
                    textColor = if (isSportBlog.value) {
                        // Sport blogs use the design module's byline colour. Every other blog uses
                        // the Material theme's onSecondary, so that colour follows the light or
                        // dark scheme.
                        bylineSportTextColorDefault()
                    } else {
                        MaterialTheme.colorScheme.onSecondary
                    }
                )
            }
        }
        is HeroAnimationUiModel -> {
            // The four image fields are passed through unchanged. This branch takes no click
            // callback, unlike the hero image branches below.
            with(uiState.value.entries[it] as HeroAnimationUiModel) {
                HeroAnimationContentRow(
                    imageUrl = imageUrl,
                    imageCaption = imageCaption,
                    imageWidth = imageWidth,
                    imageHeight = imageHeight
                )
            }
        }
        is HeroImageUiModel -> {
            // Phone hero image. The token builds the composable and receives onImageClick, so a
            // tap can report the image source and caption to the caller.
            LocalLiveBlogComposableToken.current.getHeroImage(
                uiState.value.entries[it] as HeroImageUiModel,
                onImageClick
            )()
        }
        is HeroImageTabletUiModel -> {
            // The same token method name is called with the tablet model type and the same image
            // click callback.
            LocalLiveBlogComposableToken.current.getHeroImage(
                uiState.value.entries[it] as HeroImageTabletUiModel,
                onImageClick
            )()
        }
        is HeroONRVideoUiModel -> {
            // A null videoDuration becomes 0 before formatting, so the row always gets a duration
            // string. For example, a duration of 90000 reaches convertMillisToDurationString as
            // 90000L, and null reaches it as 0L.
            HeroONRVideoContentRow(
                caption = (uiState.value.entries[it] as HeroONRVideoUiModel).caption,
                duration = DateTimeHelper.convertMillisToDurationString(
                    (uiState.value.entries[it] as HeroONRVideoUiModel).videoDuration?.toLong() ?: 0
                ),
                thumbnail = (uiState.value.entries[it] as HeroONRVideoUiModel).imageUrl,
                videoId = (uiState.value.entries[it] as HeroONRVideoUiModel).videoId,
                videoTitle = (uiState.value.entries[it] as HeroONRVideoUiModel).videoTitle,
                origin = (uiState.value.entries[it] as HeroONRVideoUiModel).origin,
                onHeroVideoViewClicked = onHeroVideoViewClicked
            )
        }
        is HeroCodeSportVideoUiModel -> {
            // Same mapping as the ONR hero branch. caption and title pass through, the duration is
            // formatted with null treated as 0, imageUrl becomes the thumbnail, and the shared
            // hero click callback is attached.
            HeroCodeSportsVideoContentRow(
                caption = (uiState.value.entries[it] as HeroCodeSportVideoUiModel).caption,
                duration = DateTimeHelper.convertMillisToDurationString(
                    (uiState.value.entries[it] as HeroCodeSportVideoUiModel).videoDuration?.toLong()
                        ?: 0
                ),
                thumbnail = (uiState.value.entries[it] as HeroCodeSportVideoUiModel).imageUrl,
                videoId = (uiState.value.entries[it] as HeroCodeSportVideoUiModel).videoId,
                videoTitle = (uiState.value.entries[it] as HeroCodeSportVideoUiModel).videoTitle,
                origin = (uiState.value.entries[it] as HeroCodeSportVideoUiModel).origin,
                onHeroVideoViewClicked = onHeroVideoViewClicked
            )
        }
        is HeroTausVideoUiModel -> {

        }

        is HeroNCAVideoUiModel -> {
            // The NCA hero video uses the same field mapping and null-duration rule as the two
            // hero video branches above.
            HeroNCAVideoContentRow(
                caption = (uiState.value.entries[it] as HeroNCAVideoUiModel).caption,
                duration = DateTimeHelper.convertMillisToDurationString(
                    (uiState.value.entries[it] as HeroNCAVideoUiModel).videoDuration?.toLong()
                        ?: 0
                ),
                thumbnail = (uiState.value.entries[it] as HeroNCAVideoUiModel).imageUrl,
                videoId = (uiState.value.entries[it] as HeroNCAVideoUiModel).videoId,
                videoTitle = (uiState.value.entries[it] as HeroNCAVideoUiModel).videoTitle,
                origin = (uiState.value.entries[it] as HeroNCAVideoUiModel).origin,
                onHeroVideoViewClicked = onHeroVideoViewClicked
            )
        }
        is HeroSkyNewsVideoUiModel -> {
            // The mobile and tablet variants of this hero call separate token methods. Each
            // receives the hero click callback, which reports origin, category, title, caption, id
            // and duration.
            LocalLiveBlogComposableToken.current.getSkyMobileHeroVideo(
                uiState.value.entries[it] as HeroSkyNewsVideoUiModel,
                onHeroVideoViewClicked
            )()
        }
        is HeroSkyNewsTabletUiModel -> {
            // Tablet counterpart of the branch above; only the token method and the model type
            // differ.
            LocalLiveBlogComposableToken.current.getSkyTabletHero(
                uiState.value.entries[it] as HeroSkyNewsTabletUiModel,
                onHeroVideoViewClicked
            )()
        }
        is LiveBlogBodyHtmlParagraphUiModel -> {
            // The token receives the whole paragraph model and decides how its HTML is drawn.
            LocalLiveBlogComposableToken.current.getHtmlParagraph(
                uiState.value.entries[it] as LiveBlogBodyHtmlParagraphUiModel
            )()
        }

        is KeyHighlightHeadlineUIModel -> {
            // The heading text is the literal Highlights. The gradient start colour is the same
            // for every blog. The end colour comes from the design token's sport field or its
            // default field, depending on isSportBlog.
            KeyHighlightHeading(
                title = "Highlights",
                modifier = Modifier.padding(
                    start = 11.dp,
                    top = 8.dp,
                    end = 0.dp,
                    bottom = 8.dp
                ),
                textColor = highlightHeaderTextColor,
                fontSize = LocalLiveBlogFontSize.current.highlightsFontSize,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                fontFamily = LocalLiveBlogDesignToken.current.fontFamilyPrimary,
                horizontalPadding = horizontalPadding,
                verticalPadding = horizontalPadding,
                highLightGradientStartColor = highLightGradientStartColor(),
                highLightGradientEndColor = if (isSportBlog.value) LocalLiveBlogDesignToken.current.sportHighLightGradientEndColor else LocalLiveBlogDesignToken.current.highLightGradientEndColor
            )
            // Emits a 16dp strip under the heading in the highlight background colour. It is the
            // same strip the show-more branch emits when its button is hidden, so the heading is
            // followed by the same band in both layouts.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .padding(
                        horizontal = horizontalPadding,
                        vertical = 0.dp
                    )
                    .background(color = keyHighlightedItemBackgroundColor())
            )
        }
        is KeyHighlightDateTimeUiModel -> {
            // A date-time entry is drawn as a non-interactive KeyHighlightItem: appendingAnchor is
            // the empty string and no anchor is passed. Its divider uses the remove_sharp_filled
            // icon, where event items use a rounded dot. Its text colour comes from
            // keyHighlightedEventDateTextColor, while events use the event time colour.
            KeyHighlightItem(
                modifier = Modifier.fillMaxWidth(),
                dateTime = (uiState.value.entries[it] as KeyHighlightDateTimeUiModel).dateTime,
                appendingAnchor = "",
                highLightDashColor = keyHighLightedEventDashColor(),
                dateTimeTextTypography = TextStyle(
                    color = keyHighlightedEventDateTextColor(),
                    fontSize = LocalLiveBlogFontSize.current.dateTimeFontSize,
                    fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                    fontWeight = LocalLiveBlogDesignToken.current.fontWeight,
                ),
                highlightDividerIcon = R.drawable.remove_sharp_filled,
                backgroundColor = keyHighlightedItemBackgroundColor(),
                horizontalPadding = horizontalPadding,
                verticalPadding = horizontalPadding,
                timelineColor = LocalLiveBlogDesignToken.current.timeLineVerticalLineColor
            )

        }
        is KeyHighlightEventUiModel -> {
            // Event rows are clickable. A tap hands this model to
            // LiveBlogViewModel.setDetailsPostCard together with an onScrollToItem callback, so
            // the view model chooses the target index and calls back to scroll the list. postTime,
            // keyEventContent and id fill dateTime, appendingAnchor and anchor. The dash colour is
            // the token's primary colour on sport blogs and colorSecondary otherwise.
            KeyHighlightItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = {
                            liveBlogViewModel.setDetailsPostCard(model as KeyHighlightEventUiModel,
                                onScrollToItem = { index ->
                                    coroutineScope.launch {
                                        // animateScrollToItem is a suspend function and the click
                                        // lambda is not a coroutine, so the scroll is launched in
                                        // the caller's coroutineScope and runs after the click
                                        // handler returns.
                                        lazyListState.animateScrollToItem(index)
                                    }
                                }
                            )
                        }
                    ),
                dateTime = (uiState.value.entries[it] as KeyHighlightEventUiModel).postTime,
                appendingAnchor = (uiState.value.entries[it] as KeyHighlightEventUiModel).keyEventContent,
                anchor = (uiState.value.entries[it] as KeyHighlightEventUiModel).id,
                highLightDashColor = if (isSportBlog.value) LocalLiveBlogDesignToken.current.colorPrimary else colorSecondary(),
                dateTimeTextTypography = TextStyle(
                    color = keyHighlightedEventTimeTextColor(),
                    fontSize = LocalLiveBlogFontSize.current.dateTimeFontSize,
                    fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                    fontWeight = LocalLiveBlogDesignToken.current.fontWeight,
                ),
                appendingAnchorTypography = TextStyle(
                    color = keyHighlightedEventHeadLineTextColor(),
                    fontSize = 14.sp,
                    fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                    fontWeight = FontWeight.Normal,
                ),
                highlightDividerIcon = R.drawable.ic_dot_rounded_filled,
                backgroundColor = keyHighlightedItemBackgroundColor(),
                horizontalPadding = horizontalPadding,
                verticalPadding = horizontalPadding,
                timelineColor = LocalLiveBlogDesignToken.current.timeLineVerticalLineColor
            )

        }
        is KeyHighlightShowMoreLessButtonUiModel -> {
            // shouldRenderButton chooses between the toggle button and the placeholder spacer. The
            // flag is read from the model, so the choice only changes when a new UiState arrives.
            if ((uiState.value.entries[it] as KeyHighlightShowMoreLessButtonUiModel).shouldRenderButton) {
                // When showMore is true the label is More Highlights, otherwise Less Highlights. A
                // tap goes to LiveBlogScreenItemShowMore with the LiveBlogViewModel. The border
                // and text share one colour: the token's primary colour on sport blogs,
                // colorSecondary otherwise. Padding comes before height, so the button is 32dp
                // tall inside 16dp of vertical padding on each side, 64dp in total.
                KeyHighlightButton(
                    modifier = Modifier
                        .padding(
                            horizontal = 18.dp,
                            vertical = 16.dp
                        )
                        .height(32.dp),
                    backgroundModifier = Modifier
                        .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
                    onClick = { LiveBlogScreenItemShowMore(liveBlogViewModel) },
                    title = if ((uiState.value.entries[it] as KeyHighlightShowMoreLessButtonUiModel).showMore) {
                        "More Highlights"
                    } else {
                        "Less Highlights"
                    },
                    titleTypography = TextStyle(
                        color = if (isSportBlog.value) LocalLiveBlogDesignToken.current.colorPrimary else colorSecondary(),
                        fontWeight = LocalLiveBlogDesignToken.current.fontWeight,
                        fontSize = LocalLiveBlogFontSize.current.moreHighlightsLessHighlightsFontSize,
                        fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                    ),
                    backgroundColor = keyHighlightedItemBackgroundColor(),
                    horizontalPadding = horizontalPadding,
                    verticalPadding = horizontalPadding,
                    borderStroke = BorderStroke(
                        width = 1.dp,
                        color = if (isSportBlog.value) LocalLiveBlogDesignToken.current.colorPrimary else colorSecondary()
                    ),
                    contentPadding = PaddingValues(0.dp),
                )
            } else {
                // Stands in for the hidden button so the 16dp gap stays. Because background comes
                // after padding, only the inset area takes the highlight background colour.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .padding(
                            horizontal = horizontalPadding,
                            vertical = 0.dp
                        )
                        .background(color = keyHighlightedItemBackgroundColor())
                )
            }
        }
        is LiveCoverageImageUiModel -> {
            // The aspect ratio type picks both the outer padding and the width ratio. The else
            // branch covers any other ImageAspectRatio.
            when (val imageAspectRatio = (uiState.value.entries[it] as LiveCoverageImageUiModel).imageAspectRatio) {
                is ImageAspectRatio.ColumnWidth -> {
                    // The ratio's first value is divided by its second in floating point, so 4 and
                    // 3 give about 1.333. A second value of 0 gives Infinity or NaN rather than an
                    // exception.
                    val widthRatio =
                        imageAspectRatio.ratio.first.toFloat() / imageAspectRatio.ratio.second.toFloat()
                    // Column-width images are inset by the default horizontal padding, with 16dp
                    // above and below.
                    LiveCoverageImageRow(
                        modifier = Modifier.padding(
                            horizontal = getDefaultHorizontalPadding(),
                            vertical = 16.dp,
                        ),
                        link = (uiState.value.entries[it] as LiveCoverageImageUiModel).link,
                        description = (uiState.value.entries[it] as LiveCoverageImageUiModel).description,
                        onImageClick = onImageClick,
                        widthRatio = widthRatio
                    )
                }
                is ImageAspectRatio.HalfColumnWidthWithText -> {
                    // Computed and drawn exactly like the column-width case; only the ratio
                    // carried by the model can differ.
                    val widthRatio =
                        imageAspectRatio.ratio.first.toFloat() / imageAspectRatio.ratio.second.toFloat()
                    LiveCoverageImageRow(
                        modifier = Modifier.padding(
                            horizontal = getDefaultHorizontalPadding(),
                            vertical = 16.dp
                        ),
                        link = (uiState.value.entries[it] as LiveCoverageImageUiModel).link,
                        description = (uiState.value.entries[it] as LiveCoverageImageUiModel).description,
                        onImageClick = onImageClick,
                        widthRatio = widthRatio
                    )
                }
                is ImageAspectRatio.FullWidth -> {
                    // Uses the same first-over-second division as the cases above.
                    val widthRatio =
                        imageAspectRatio.ratio.first.toFloat() / imageAspectRatio.ratio.second.toFloat()
                    // Full-width images set the outer horizontal padding to 0dp.
                    // getLCDefaultHorizontalPadding is handed to the row as horizontalPadding
                    // instead, for the row to apply.
                    LiveCoverageImageRow(
                        modifier = Modifier.padding(
                            horizontal = 0.dp,
                            vertical = 16.dp
                        ),
                        link = (uiState.value.entries[it] as LiveCoverageImageUiModel).link,
                        description = (uiState.value.entries[it] as LiveCoverageImageUiModel).description,
                        onImageClick = onImageClick,
                        widthRatio = widthRatio,
                        horizontalPadding = getLCDefaultHorizontalPadding()
                    )
                }
                else -> {
                    // Fallback ratio of 16 / 9, about 1.778, for any aspect ratio type not matched
                    // above.
                    LiveCoverageImageRow(
                        modifier = Modifier.padding(
                            horizontal = getDefaultHorizontalPadding(),
                            vertical = 16.dp,
                        ),
                        link = (uiState.value.entries[it] as LiveCoverageImageUiModel).link,
                        description = (uiState.value.entries[it] as LiveCoverageImageUiModel).description,
                        onImageClick = onImageClick,
                        widthRatio = 16.0f / 9.0f
                    )
                }
            }
        }
        is TwitterWebViewUiModel -> {
            // The Twitter view model returns a web view container for this post id and HTML body,
            // or null. On null the let block is skipped and the item draws nothing.
            // isSystemInDarkTheme is read during composition, so a theme change recomposes the
            // item and requests a container with the new flag.
            twitterWebViewViewModel.getTwitterWebViewContainer(
                context = context,
                postId = (uiState.value.entries[it] as TwitterWebViewUiModel).id,
                htmlBody = (uiState.value.entries[it] as TwitterWebViewUiModel).body,
                isOsTheme = isSystemInDarkTheme()
            )?.let { webViewContainer ->
                Box(
                    modifier = Modifier.padding(
                        horizontal = getDefaultHorizontalPadding(),
                        vertical = 16.dp,
                    )
                ) {
                    // CustomWebView hosts the container inside a Box inset by the default
                    // horizontal padding and 16dp vertically.
                    CustomWebView(
                        webViewContainer = webViewContainer
                    )
                }
            }

        }
        is InstagramWebViewUiModel -> {
            // Same container request as the Twitter branch, keyed by instagramId instead of id.
            instagramWebViewViewModel.getInstagramWebViewContainer(
                context = context,
                postId = (uiState.value.entries[it] as InstagramWebViewUiModel).instagramId,
                htmlBody = (uiState.value.entries[it] as InstagramWebViewUiModel).body,
                isOsTheme = isSystemInDarkTheme()
            )?.let { webViewContainer ->

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            horizontal = getDefaultHorizontalPadding(),
                            vertical = 16.dp,
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // This Box fills the width, wraps its height and centres the web view. The
                    // Twitter Box only pads, so a narrower embed here sits in the middle.
                    CustomWebView(
                        webViewContainer = webViewContainer
                    )
                }

            }
        }
        is YouTubeWebViewUiModel -> {
            // The YouTube request passes src as htmlBody, plus the allowFullscreen flag, and no
            // theme flag. As above, a null container means nothing is drawn.
            youTubeWebViewViewModel.getYoutubeWebViewContainer(
                context = context,
                ytId = (uiState.value.entries[it] as YouTubeWebViewUiModel).youtubeId,
                htmlBody = (uiState.value.entries[it] as YouTubeWebViewUiModel).src,
                allowFullscreen = (uiState.value.entries[it] as YouTubeWebViewUiModel).allowFullscreen
            )?.let { webViewContainer ->

                Box(
                    modifier = Modifier.padding(
                        horizontal = getDefaultHorizontalPadding(),
                        vertical = 16.dp,
                    )
                ) {
                    CustomWebView(
                        webViewContainer = webViewContainer
                    )
                }

            }

        }
        is FacebookViewWebViewUiModel -> {
            // The Facebook request also carries allowFullscreen and the model's contentWidth. The
            // body-post Facebook branch further down passes 0 for contentWidth instead.
            facebookWebViewViewModel.getFacebookWebViewContainer(
                context = context,
                fbId = (uiState.value.entries[it] as FacebookViewWebViewUiModel).id,
                htmlBody = (uiState.value.entries[it] as FacebookViewWebViewUiModel).body,
                allowFullscreen = (uiState.value.entries[it] as FacebookViewWebViewUiModel).allowFullscreen,
                isOsTheme = isSystemInDarkTheme(),
                contentWidth = (uiState.value.entries[it] as FacebookViewWebViewUiModel).contentWidth
            )?.let { webViewContainer ->

                Box(
                    modifier = Modifier.padding(
                        horizontal = getDefaultHorizontalPadding(),
                        vertical = 16.dp,
                    )
                ) {
                    CustomWebView(
                        webViewContainer = webViewContainer
                    )
                }

            }
        }
        is BasicWevViewUiModel -> {
            // Served by the ET embed view model's getOrCreateNewCustomWebView, keyed by the model
            // id. When body is blank, src is loaded instead and isRemoteUrl is true. A body of
            // only spaces with a non-empty src therefore loads src as a remote page, while any
            // non-blank body loads as inline HTML. isOsTheme is false whatever the system theme
            // is. The head markup comes from the app_master_head string resource.
            val basicWebView = eTembedWebViewModel.getOrCreateNewCustomWebView(
                id = (uiState.value.entries[it] as BasicWevViewUiModel).id,
                context = context,
                htmlBody = (uiState.value.entries[it] as BasicWevViewUiModel).body.ifBlank { (uiState.value.entries[it] as BasicWevViewUiModel).src },
                headHtml = stringResource(R.string.app_master_head),
                isRemoteUrl = (uiState.value.entries[it] as BasicWevViewUiModel).body.isBlank(),
                isOsTheme = false,
                doOnPageLoad = remember {
                    { isPageLoaded: Boolean ->
                        if (isPageLoaded) {
                            // remember keeps one callback instance for this item across
                            // recompositions. When the page reports it has loaded, list scrolling
                            // is switched back on through the shared userScrollEnabled state. A
                            // false report leaves the state alone, and nothing in this function
                            // ever sets it to false.
                            userScrollEnabled.value = true
                        }
                    }
                }
            )
            // The returned container is used without a null check, so this branch always emits the
            // padded Box.
            Box(
                modifier = Modifier.padding(
                    horizontal = getDefaultHorizontalPadding(),
                    vertical = 16.dp,
                )
            ) {
                CustomWebView(
                    webViewContainer = basicWebView
                )
            }
        }
        is TickTokWebViewUiModel -> {
            // TikTok embeds use the same request shape as Twitter: post id, HTML body and the
            // system dark-theme flag. A null container means no row.
            tickTokWebViewViewModel.getTickTokWebViewContainer(
                context = context,
                postId = (uiState.value.entries[it] as TickTokWebViewUiModel).id,
                htmlBody = (uiState.value.entries[it] as TickTokWebViewUiModel).body,
                isOsTheme = isSystemInDarkTheme()
            )?.let { webViewContainer ->

                Box(
                    modifier = Modifier.padding(
                        horizontal = getDefaultHorizontalPadding(),
                        vertical = 16.dp,
                    )
                ) {
                    CustomWebView(
                        webViewContainer = webViewContainer
                    )
                }

            }

        }
        is SportIconsUiModel -> {
            (uiState.value.entries[it] as SportIconsUiModel).iconList?.let { sportItems ->
                PostLineContainer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = getLCDefaultHorizontalPadding(), vertical = 0.dp),
                    isFirstBlogEntry = (uiState.value.entries[it] as SportIconsUiModel).isFirstBlogEntry,
                    timelineColor = if ((uiState.value.entries[it] as SportIconsUiModel).isHighlightEvent) {
                        // A highlighted event draws its post line in the caller's
                        // highlightPostTimelineColor, and any other entry uses Color.Gray. The
                        // timeline, share and HTML rows below choose their colour the same way, so
                        // neighbouring rows agree whenever their flags agree.
                        highlightPostTimelineColor
                    } else Color.Gray
                ) {
                    // Only reached when iconList is non-null. A null list skips the whole
                    // PostLineContainer, so no line segment is drawn for this row either.
                    LiveBlogScreenIcons(sportItems)
                }
            }
        }
        is LiveBlogEntryTimeLineUiModel -> {
            // with makes the timeline model the receiver, so isFirstBlogEntry, dateTime,
            // hasSportIcons, isPinnedPost and isHighlightedPost below are its properties.
            with(uiState.value.entries[it] as LiveBlogEntryTimeLineUiModel) {
                // Only the first blog entry gets an extra 32dp gap above its timeline. The same
                // flag is also passed to TimelineContainer.
                if (this.isFirstBlogEntry) {
                    Spacer(
                        modifier = Modifier.fillMaxWidth().height(32.dp)
                    )
                }
                // The timestamp text is computed from dateTime and DateTime.now() during
                // composition, so it stays fixed until this item recomposes and does not update on
                // its own. dotSize is 18dp when the entry has sport icons and 44dp otherwise.
                TimelineContainer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = getLCDefaultHorizontalPadding(), vertical = 0.dp),
                    timeStamp = DateTimeHelper.convertMilliSecondsToTimeDifference(
                        this.dateTime,
                        DateTime.now()
                    ),
                    dotSize = if (this.hasSportIcons) 18.dp else 44.dp,
                    timeStampColor = if (isSportBlog.value) {
                        // Sport blogs colour the timestamp with the token's primary colour.
                        LocalLiveBlogDesignToken.current.colorPrimary
                    } else {
                        // Other blogs use the theme's onSecondary colour, the same colour set in
                        // timeStampTypography below.
                        MaterialTheme.colorScheme.onSecondary
                    },
                    timeStampTypography = TextStyle(
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                        fontWeight = FontWeight.Normal,
                        fontStyle = FontStyle.Normal,
                        fontSize = LocalLiveBlogFontSize.current.dateTimeFontSize
                    ),
                    isFirstBlogEntry = this.isFirstBlogEntry,
                    pinnedText = if (this.isPinnedPost) {
                        "pinned".uppercase(Locale.ROOT)
                    } else "",
                    highlightText = if (this.isHighlightedPost) {
                        "highlight".uppercase(Locale.ROOT)
                    } else "",
                    dotColor = if (isSportBlog.value) {
                        // The dot follows the same sport rule as the timestamp but falls back to
                        // inverseOnSurface. The pinned and highlight labels above are uppercased
                        // with Locale.ROOT, so they read PINNED and HIGHLIGHT under every device
                        // locale, including ones with special casing rules such as Turkish. A post
                        // that is neither pinned nor highlighted passes empty strings.
                        LocalLiveBlogDesignToken.current.colorPrimary
                    } else {
                        MaterialTheme.colorScheme.inverseOnSurface
                    },
                    dotCornerShape = RoundedCornerShape(2.dp),
                    isPinnedPost = this.isPinnedPost,
                    isHighlightedPost = this.isHighlightedPost,
                    unStyledTextTypography = TextStyle(
                        color = MaterialTheme.colorScheme.inverseOnSurface,
                        fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Normal,
                        fontSize = LocalLiveBlogFontSize.current.labelFontSize
                    ),
                    timelineColor = if (this.isHighlightedPost) {
                        // Same highlight-or-gray line colour rule as the sport icon row, here
                        // keyed on isHighlightedPost.
                        highlightPostTimelineColor
                    } else Color.Gray
                ) {
                    // model is already smart-cast to LiveBlogEntryTimeLineUiModel by the when
                    // branch, so the content composable receives the typed entry.
                    LiveBlogScreenTimeLineContent(model)
                }
            }

        }
        is LiveBlogPostShareButtonUiModel -> {
            // The share row sits on the post line. Its line colour follows the share model's
            // isHighlightEvent with the same highlight-or-gray rule.
            PostLineContainer(
                modifier = Modifier
                    .fillMaxWidth().padding(horizontal = getLCDefaultHorizontalPadding(), vertical = 0.dp),
                topPadding = 0.dp,
                bottomPadding = 0.dp,
                timelineColor = if ((uiState.value.entries[it] as LiveBlogPostShareButtonUiModel).isHighlightEvent) {
                    highlightPostTimelineColor
                } else Color.Gray
            ) {
                // shareLauncher is handed down so the share composable can start an Intent through
                // the launcher the caller registered and get its ActivityResult back there.
                LiveBlogScreenShare(model, shareLauncher)
            }
        }
        is LiveCoverageVideoUiModel -> {
            // originId falls back to the empty string when null, and a null duration to 0 before
            // formatting. caption is passed as servicePrefix and title as servicePostFix. Taps go
            // to onVideoViewClicked, not to the hero video callback used by the hero branches.
            LiveCoverageVideoRow(
                originId = (uiState.value.entries[it] as LiveCoverageVideoUiModel).originId
                    ?: "",
                origin = (uiState.value.entries[it] as LiveCoverageVideoUiModel).origin,
                videoDuration = DateTimeHelper.convertMillisToDurationString(
                    (uiState.value.entries[it] as LiveCoverageVideoUiModel).duration?.toLong()
                        ?: 0
                ),
                servicePrefix = (uiState.value.entries[it] as LiveCoverageVideoUiModel).caption,
                servicePostFix = (uiState.value.entries[it] as LiveCoverageVideoUiModel).title,
                aspectRatio = (uiState.value.entries[it] as LiveCoverageVideoUiModel).aspectRatio,
                thumbNail = (uiState.value.entries[it] as LiveCoverageVideoUiModel).image,
                videoViewClick = onVideoViewClicked
            )
        }
        is LiveBlogEntryHtmlUiModel -> {
            // The paragraph and the read-more button are controlled by two independent flags, so
            // an entry can show the paragraph, the button, both or neither.
            with(uiState.value.entries[it] as LiveBlogEntryHtmlUiModel) {
                if (isHtmlParagraphShow) {
                    // The paragraph sits in a post-line container with zero top and bottom padding
                    // and the highlight-or-gray line colour taken from isHighlightEvent.
                    PostLineContainer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = getLCDefaultHorizontalPadding(), vertical = 0.dp),
                        topPadding = 0.dp,
                        bottomPadding = 0.dp,
                        timelineColor = if (this.isHighlightEvent) {
                            highlightPostTimelineColor
                        } else Color.Gray
                    ) {
                        // An empty tagId gives an empty title source. Otherwise the tag text is
                        // used as it is, because formatting with %s returns the string unchanged.
                        val chapterTitleText = if (tagId.isNotEmpty())
                            String.format("%s", tagId)
                        else ""
                        val chapterTitle =
                            if (chapterTitleText.isNotEmpty()) {
                                // Splitting on colons makes the title the text before the first
                                // colon. For example, a tagId of Goal:Extra time gives Goal. A tag
                                // with no colon is used whole, and a tag that starts with a colon
                                // gives an empty title.
                                chapterTitleText.split(":")
                            } else {
                                null
                            }
                        // A null chapterTitle becomes an empty title. linkIds, multiLinkIds and
                        // categoryListItem from the model are passed through. Article links get
                        // the theme's secondary colour, and onArticleClicked is their tap handler,
                        // taking a link and a description.
                        AnnotatedParagraphBase(
                            body = paragraphBody,
                            title = if (chapterTitle.isNullOrEmpty()) "" else chapterTitle[0],
                            titleTextTypography = TextStyle(
                                color = MaterialTheme.colorScheme.onSurface,
                                fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                                fontWeight = FontWeight.Bold,
                                fontStyle = FontStyle.Normal,
                                fontSize = LocalLiveBlogFontSize.current.titleFontSize
                            ),
                            bodyTextTypography = TextStyle(
                                color = MaterialTheme.colorScheme.onSurface,
                                fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                                fontWeight = FontWeight.Normal,
                                fontStyle = FontStyle.Normal,
                                fontSize = LocalLiveBlogFontSize.current.bodyFontSize
                            ),
                            linkIds = linkIds,
                            multiLinkIds = multiLinkIds,
                            categoryListItem = categoryListItem,
                            articleLinkColor = MaterialTheme.colorScheme.secondary,
                            onArticleClicked = onArticleClicked,
                            modifier = Modifier.padding(
                                horizontal = getDefaultHorizontalPadding(),
                                vertical = 16.dp
                            )
                        )
                    }
                }

                // The read-more button shows only while isReadMoreParagraphButtonVisible is true.
                // It sits in its own post-line container with the same line colour rule as the
                // paragraph.
                if (isReadMoreParagraphButtonVisible) {
                    PostLineContainer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = getLCDefaultHorizontalPadding(), vertical = 0.dp),
                        topPadding = 0.dp,
                        bottomPadding = 0.dp,
                        timelineColor = if (this.isHighlightEvent) {
                            highlightPostTimelineColor
                        } else Color.Gray
                    ) {

                        // In backgroundModifier the background comes before the padding, so the
                        // onTertiary fill also covers the 16dp and 4dp padding area. The outer
                        // modifier pads before setting height, giving a 32dp button inside 16dp
                        // vertical padding, 64dp overall. Border and title use the token's primary
                        // colour on sport blogs and the theme's secondary colour otherwise. A tap
                        // calls LiveBlogScreenItemReadMore with the view model and the isSportBlog
                        // state.
                        OutlinedButton(
                            modifier = Modifier
                                .padding(
                                    horizontal = getDefaultHorizontalPadding(),
                                    vertical = 16.dp,
                                )
                                .height(32.dp),
                            backgroundModifier = Modifier
                                .background(
                                    color = MaterialTheme.colorScheme.onTertiary,
                                )
                                .padding(horizontal = 16.dp, vertical = 4.dp),
                            title = stringResource(R.string.read_more),
                            onClick = {
                                LiveBlogScreenItemReadMore(liveBlogViewModel, isSportBlog)
                            },
                            contentPadding = PaddingValues(0.dp),
                            borderStroke = BorderStroke(
                                width = 1.dp,
                                color = if (isSportBlog.value) LocalLiveBlogDesignToken.current.colorPrimary else MaterialTheme.colorScheme.secondary
                            ),
                            titleTypography = TextStyle(
                                color = if (isSportBlog.value) LocalLiveBlogDesignToken.current.colorPrimary else MaterialTheme.colorScheme.secondary,
                                fontWeight = LocalLiveBlogDesignToken.current.fontWeight,
                                fontSize = LocalLiveBlogFontSize.current.labelFontSize,
                                fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                            ),
                        )


                    }
                }
            }
        }
        is ETWebViewUiModel -> {
            // ET web views are keyed by the model id and always load body as inline HTML, with
            // isRemoteUrl false. No theme flag is passed.
            val eTWebView = eTembedWebViewModel.getOrCreateNewCustomWebView(
                id = (uiState.value.entries[it] as ETWebViewUiModel).id,
                context = context,
                htmlBody = (uiState.value.entries[it] as ETWebViewUiModel).body,
                headHtml = stringResource(R.string.app_master_head),
                isRemoteUrl = false,
                doOnPageLoad = remember {
                    { isPageLoaded: Boolean ->
                        if (isPageLoaded) {
                            // Same load handler as the basic embed above: a loaded page turns list
                            // scrolling back on.
                            userScrollEnabled.value = true
                        }
                    }
                }
            )
            // As with the basic embed, the result is used without a null check, so the padded Box
            // is always emitted.
            Box(
                modifier = Modifier.padding(
                    horizontal = getDefaultHorizontalPadding(),
                    vertical = 16.dp,
                )
            ) {
                CustomWebView(
                    webViewContainer = eTWebView
                )
            }

        }

        is LiveBlogBodyImageUiModel -> {
            // Inline body images reuse the hero image row. They pass the caption camera icon code
            // and the shared image click callback.
            HeroImageContentRow(
                imageUrl = (uiState.value.entries[it] as LiveBlogBodyImageUiModel).imageUrl,
                imageCaption = (uiState.value.entries[it] as LiveBlogBodyImageUiModel).imageCaption,
                cameraIconCode = (uiState.value.entries[it] as LiveBlogBodyImageUiModel).captionCameraIconCode,
                onImageClick = onImageClick
            )
        }
        is LiveBlogONRBodyVideoUiModel -> {
            // Body ONR videos reuse the hero ONR row and the hero click callback, with the same
            // rule of turning a null duration into 0.
            HeroONRVideoContentRow(
                caption = (uiState.value.entries[it] as LiveBlogONRBodyVideoUiModel).caption,
                duration = DateTimeHelper.convertMillisToDurationString(
                    (uiState.value.entries[it] as LiveBlogONRBodyVideoUiModel).videoDuration?.toLong()
                        ?: 0
                ),
                thumbnail = (uiState.value.entries[it] as LiveBlogONRBodyVideoUiModel).imageUrl,
                videoId = (uiState.value.entries[it] as LiveBlogONRBodyVideoUiModel).videoId,
                videoTitle = (uiState.value.entries[it] as LiveBlogONRBodyVideoUiModel).videoTitle,
                origin = (uiState.value.entries[it] as LiveBlogONRBodyVideoUiModel).origin,
                onHeroVideoViewClicked = onHeroVideoViewClicked
            )
        }
        is LiveBlogCodSportsBodyVideoUiModel -> {

        }
        is LiveBlogTausBodyVideoUiModel -> {

        }
        is LiveBlogNCABodyVideoUiModel -> {
            // Body NCA videos likewise reuse the hero NCA row and the hero click callback.
            HeroNCAVideoContentRow(
                caption = (uiState.value.entries[it] as LiveBlogNCABodyVideoUiModel).caption,
                duration = DateTimeHelper.convertMillisToDurationString(
                    (uiState.value.entries[it] as LiveBlogNCABodyVideoUiModel).videoDuration?.toLong()
                        ?: 0
                ),
                thumbnail = (uiState.value.entries[it] as LiveBlogNCABodyVideoUiModel).imageUrl,
                videoId = (uiState.value.entries[it] as LiveBlogNCABodyVideoUiModel).videoId,
                videoTitle = (uiState.value.entries[it] as LiveBlogNCABodyVideoUiModel).videoTitle,
                origin = (uiState.value.entries[it] as LiveBlogNCABodyVideoUiModel).origin,
                onHeroVideoViewClicked = onHeroVideoViewClicked
            )
        }
        is LiveBlogSkyNewsBodyVideoUiModel -> {
            // Body videos of this type go through the token's getSkyGenericVideo rather than the
            // mobile or tablet hero methods.
            LocalLiveBlogComposableToken.current.getSkyGenericVideo(
                uiState.value.entries[it] as LiveBlogSkyNewsBodyVideoUiModel,
                onHeroVideoViewClicked
            )()
        }

        is LiveBlogBodyTwitterUiModel -> {
            // The body Twitter, Instagram, YouTube, Facebook and TikTok branches repeat the
            // container requests of their top-level counterparts above, with the same rule that a
            // null container draws nothing.
            twitterWebViewViewModel.getTwitterWebViewContainer(
                context = context,
                postId = (uiState.value.entries[it] as LiveBlogBodyTwitterUiModel).id,
                htmlBody = (uiState.value.entries[it] as LiveBlogBodyTwitterUiModel).body,
                isOsTheme = isSystemInDarkTheme()
            )?.let { webViewContainer ->

                Box(
                    modifier = Modifier.padding(
                        horizontal = getDefaultHorizontalPadding(),
                        vertical = 16.dp,
                    )
                ) {
                    CustomWebView(
                        webViewContainer = webViewContainer
                    )
                }

            }
        }
        is LiveBlogBodyInstagramUiModel -> {
            // The body Instagram Box only pads. It does not fill the width or centre the web view
            // as the top-level Instagram Box does.
            instagramWebViewViewModel.getInstagramWebViewContainer(
                context = context,
                postId = (uiState.value.entries[it] as LiveBlogBodyInstagramUiModel).instagramId,
                htmlBody = (uiState.value.entries[it] as LiveBlogBodyInstagramUiModel).body,
                isOsTheme = isSystemInDarkTheme()
            )?.let { webViewContainer ->

                Box(
                    modifier = Modifier.padding(
                        horizontal = getDefaultHorizontalPadding(),
                        vertical = 16.dp,
                    )
                ) {
                    CustomWebView(
                        webViewContainer = webViewContainer
                    )
                }

            }
        }
        is LiveBlogBodyYouTubeUiModel -> {
            youTubeWebViewViewModel.getYoutubeWebViewContainer(
                context = context,
                ytId = (uiState.value.entries[it] as LiveBlogBodyYouTubeUiModel).youtubeId,
                htmlBody = (uiState.value.entries[it] as LiveBlogBodyYouTubeUiModel).src,
                allowFullscreen = (uiState.value.entries[it] as LiveBlogBodyYouTubeUiModel).allowFullscreen
            )?.let { webViewContainer ->

                Box(
                    modifier = Modifier.padding(
                        horizontal = getDefaultHorizontalPadding(),
                        vertical = 16.dp,
                    )
                ) {
                    CustomWebView(
                        webViewContainer = webViewContainer
                    )
                }

            }
        }
        is LiveBlogBodyFacebookUiModel -> {
            // contentWidth is fixed at 0 here rather than read from the model.
            facebookWebViewViewModel.getFacebookWebViewContainer(
                context = context,
                fbId = (uiState.value.entries[it] as LiveBlogBodyFacebookUiModel).id,
                htmlBody = (uiState.value.entries[it] as LiveBlogBodyFacebookUiModel).body,
                allowFullscreen = (uiState.value.entries[it] as LiveBlogBodyFacebookUiModel).allowFullscreen,
                isOsTheme = isSystemInDarkTheme(),
                contentWidth = 0
            )?.let { webViewContainer ->

                Box(
                    modifier = Modifier.padding(
                        horizontal = getDefaultHorizontalPadding(),
                        vertical = 16.dp,
                    )
                ) {
                    CustomWebView(
                        webViewContainer = webViewContainer
                    )
                }
            }
        }
        is LiveBlogBodyTickTokUiModel -> {
            tickTokWebViewViewModel.getTickTokWebViewContainer(
                context = context,
                postId = (uiState.value.entries[it] as LiveBlogBodyTickTokUiModel).id,
                htmlBody = (uiState.value.entries[it] as LiveBlogBodyTickTokUiModel).body,
                isOsTheme = isSystemInDarkTheme()
            )?.let { webViewContainer ->

                Box(
                    modifier = Modifier.padding(
                        horizontal = getDefaultHorizontalPadding(),
                        vertical = 16.dp,
                    )
                ) {
                    CustomWebView(
                        webViewContainer = webViewContainer
                    )
                }

            }

        }
        is LiveBlogBodyBasicUiModel -> {
            // Body basic embeds use BasicWebViewViewModel.getBasicWebView, keyed by postId, with
            // the same blank-body rule. A blank body loads src as a remote URL; otherwise body
            // loads as inline HTML. isOsTheme is false.
            val basicWebView = basicWebViewViewModel.getBasicWebView(
                postId = (uiState.value.entries[it] as LiveBlogBodyBasicUiModel).id,
                context = context,
                htmlBody = (uiState.value.entries[it] as LiveBlogBodyBasicUiModel).body.ifBlank { (uiState.value.entries[it] as LiveBlogBodyBasicUiModel).src },
                headHtml = stringResource(R.string.app_master_head),
                isRemoteUrl = (uiState.value.entries[it] as LiveBlogBodyBasicUiModel).body.isBlank(),
                isOsTheme = false,
                doOnPageLoad = remember {
                    { isPageLoaded: Boolean ->
                        if (isPageLoaded) {
                            // userScrollEnabled is shared with the other embed branches, so any
                            // one of them reporting a loaded page turns scrolling back on.
                            userScrollEnabled.value = true
                        }
                    }
                }
            )
            Box(
                modifier = Modifier.padding(
                    horizontal = getDefaultHorizontalPadding(),
                    vertical = 16.dp,
                )
            ) {
                CustomWebView(
                    webViewContainer = basicWebView
                )
            }
        }
        is LiveBlogBodyETEUiModel -> {
            // Body ET embeds use the ET view model with id keying, as the top-level ET branch
            // does, and load body inline.
            val eTWebView = eTembedWebViewModel.getOrCreateNewCustomWebView(
                id = (uiState.value.entries[it] as LiveBlogBodyETEUiModel).id,
                context = context,
                htmlBody = (uiState.value.entries[it] as LiveBlogBodyETEUiModel).body,
                headHtml = stringResource(R.string.app_master_head),
                isRemoteUrl = false,
                doOnPageLoad = remember {
                    { isPageLoaded: Boolean ->
                        if (isPageLoaded) {
                            // Same one-way re-enable of list scrolling as the other embed
                            // branches.
                            userScrollEnabled.value = true
                        }
                    }
                }
            )
            Box(
                modifier = Modifier.padding(
                    horizontal = getDefaultHorizontalPadding(),
                    vertical = 16.dp,
                )
            ) {
                CustomWebView(
                    webViewContainer = eTWebView
                )
            }
        }
        is LiveBlogJoinConversationUiModel -> {
            // The comments button gets the model, the current isSportBlog value and the
            // join-conversation callback; the token decides how it looks.
            LocalLiveBlogComposableToken.current.getCommentsButton(
                uiState.value.entries[it] as LiveBlogJoinConversationUiModel,
                isSportBlog.value,
                onJoinConversationButtonClicked
            )()
        }

        else -> {

        }
    }
}
