/*
 * Turns one entry of UiState.entries into its row by matching the entry's model type in a single
 * when; unknown types draw nothing. Header and intro rows are drawn either directly or through the
 * composables that LocalLiveBlogComposableToken returns. Highlight rows share the highlights
 * background strip, and post rows are wrapped by PostLine so they hang on the timeline line. Web
 * embeds are built by the per-platform web view view models from the model's id and body, then
 * shown by EmbedRow. Clicks leave through the callbacks passed in, or through handlers built from
 * liveBlogViewModel, coroutineScope and listScrollState.
 */
package com.sylavel.liveblog.ui

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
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
import com.sylavel.liveblog.ui.design.LocalLiveBlogComposableToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogFontSize
import com.sylavel.liveblog.ui.design.bylineSportTextColorDefault
import com.sylavel.liveblog.ui.design.highLightGradientStartColor
import com.sylavel.liveblog.ui.design.highlightHeaderTextColor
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
import com.sylavel.liveblog.ui.uimodels.LiveBlogEntryHtmlUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogEntryTimeLineUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogJoinConversationUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogNCABodyVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogONRBodyVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogPostShareButtonUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogSkyNewsBodyVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveCoverageImageUiModel
import com.sylavel.liveblog.ui.uimodels.LiveCoverageVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveKickerUiModel
import com.sylavel.liveblog.ui.uimodels.RouteUiModel
import com.sylavel.liveblog.ui.uimodels.SportIconsUiModel
import com.sylavel.liveblog.ui.uimodels.StandFirstUiModel
import com.sylavel.liveblog.ui.uimodels.TickTokWebViewUiModel
import com.sylavel.liveblog.ui.uimodels.TopRoundedCornerSpaceFillerModel
import com.sylavel.liveblog.ui.uimodels.TwitterWebViewUiModel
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
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime
import java.util.Locale

/**
 * Renders the entry at [position] of the live blog list. The header rows (route, kicker, headline,
 * stand-first, byline, hero, intro body) come first, then the highlights, then the posts, each
 * post's rows hanging on the timeline line. Rows the token provides are drawn by
 * LocalLiveBlogComposableToken, so the host app can replace them. [colorPrimary] is the accent of
 * the blog: the primary colour for sport blogs and the secondary colour otherwise.
 */
@Suppress("LongMethod", "LongParameterList", "CyclomaticComplexMethod")
@Composable
internal fun LiveBlogItem(
    position: Int,
    uiState: UiState,
    onImageClick: (src: String, caption: String) -> Unit,
    onHeroVideoViewClicked: ((String?, String?, String?, String?, String?, String?) -> Unit)?,
    liveBlogColumnDefaultHorizontalPadding: Dp,
    twitterWebViewViewModel: TwitterWebViewViewModel,
    context: Context,
    instagramWebViewViewModel: InstagramWebViewViewModel,
    youTubeWebViewViewModel: YouTubeWebViewViewModel,
    facebookWebViewViewModel: FacebookWebViewViewModel,
    eTembedWebViewViewModel: ETembedWebViewViewModel,
    tickTokWebViewViewModel: TickTokWebViewViewModel,
    colorPrimary: Color,
    onVideoViewClicked: ((String?, String?, String?, String?, String?, String?) -> Unit)?,
    basicWebViewViewModel: BasicWebViewViewModel,
    onJoinConversationButtonClicked: (() -> Unit)?,
    isSportBlog: Boolean,
    coroutineScope: CoroutineScope,
    liveBlogViewModel: LiveBlogViewModel,
    listScrollState: LazyListState,
    userScrollEnabled: MutableState<Boolean>,
    liveBlogShareSheetLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onArticleClicked: (capiId: String, url: String) -> Unit,
) {
    // Each getX call on the token returns a composable function, which the trailing () calls in
    // place. This lets the token decide what those rows look like.
    val composableToken = LocalLiveBlogComposableToken.current
    // Every post and highlight row uses this column padding. Intro body embeds instead fall back
    // to getDefaultHorizontalPadding inside EmbedRow.
    val horizontalPadding = liveBlogColumnDefaultHorizontalPadding
    // This follows the system setting, not the app theme, and is passed as the dark mode flag to
    // every web view factory below.
    val isDarkTheme = isSystemInDarkTheme()
    // Only highlighted (key event) posts draw their timeline in the accent colour.
    fun lineColor(isKeyEvent: Boolean) = if (isKeyEvent) colorPrimary else Color.Gray

    // position must be a valid index into uiState.entries. Null video durations count as 0 ms
    // before formatting. Both web view scroll callbacks map a null flag to false through it ==
    // true. Several model types share one row composable: the ONR and NCA hero rows also draw the
    // intro body videos, and the mobile and tablet hero images both go to getHeroImage with the
    // same onImageClick.
    when (val model = uiState.entries[position]) {
        //region Header
        is TopRoundedCornerSpaceFillerModel -> composableToken.getTopRoundedCornerSpaceFiller()()

        is RouteUiModel -> composableToken.getSectionRowComposable(model.routeSlug)()

        is LiveKickerUiModel -> composableToken.getLiveKicker(model, isSportBlog)()

        is HeadlineUiModel -> HeadlineRow(headline = model.headline)

        is StandFirstUiModel -> composableToken.getStandFirst(model)()

        is BylineFullDetailUiModel -> BylineWithFullDetailRow(
            authorAvatarUrl = model.authorUrl,
            authorByline = model.byline,
            articleDate = model.updateTime,
            // The host gives the reading time in minutes.
            readingTime = model.readingTime?.let { "$it min read" },
            originalSource = model.articleSource,
            bylineColor = if (isSportBlog) bylineSportTextColorDefault() else MaterialTheme.colorScheme.onSecondary
        )

        is HeroAnimationUiModel -> HeroAnimationContentRow(
            heroImageUrl = model.imageUrl,
            imageCaption = model.imageCaption,
            imageWidth = model.imageWidth,
            imageHeight = model.imageHeight
        )

        is HeroImageUiModel -> composableToken.getHeroImage(model, onImageClick)()

        is HeroImageTabletUiModel -> composableToken.getHeroImage(model, onImageClick)()

        is HeroONRVideoUiModel -> HeroONRVideoContentRow(
            caption = model.caption,
            videoDuration = DateTimeHelper.convertMillisToDurationString(model.videoDuration ?: 0),
            videoThumbnailUrl = model.imageUrl,
            videoId = model.videoId,
            videoTitle = model.videoTitle,
            origin = model.origin,
            onHeroVideoViewClicked = onHeroVideoViewClicked
        )

        is HeroCodeSportVideoUiModel -> HeroCodeSportsVideoContentRow(
            caption = model.caption,
            videoDuration = DateTimeHelper.convertMillisToDurationString(model.videoDuration ?: 0),
            videoThumbnailUrl = model.imageUrl,
            videoId = model.videoId,
            videoTitle = model.videoTitle,
            origin = model.origin,
            onHeroVideoViewClicked = onHeroVideoViewClicked
        )

        is HeroNCAVideoUiModel -> HeroNCAVideoContentRow(
            caption = model.caption,
            videoDuration = DateTimeHelper.convertMillisToDurationString(model.videoDuration ?: 0),
            videoThumbnailUrl = model.imageUrl,
            videoId = model.videoId,
            videoTitle = model.videoTitle,
            origin = model.origin,
            onHeroVideoViewClicked = onHeroVideoViewClicked
        )

        is HeroSkyNewsVideoUiModel -> composableToken.getSkyMobileHeroVideo(model, onHeroVideoViewClicked)()

        is HeroSkyNewsTabletUiModel -> composableToken.getSkyTabletHero(model, onHeroVideoViewClicked)()
        //endregion

        //region Intro body
        is LiveBlogBodyHtmlParagraphUiModel -> composableToken.getHtmlParagraph(model)()

        is LiveBlogBodyImageUiModel -> HeroImageContentRow(
            heroImageUrl = model.imageUrl,
            imageCaption = model.imageCaption,
            captionCameraIcon = model.captionCameraIconCode,
            onImageClick = onImageClick
        )

        is LiveBlogONRBodyVideoUiModel -> HeroONRVideoContentRow(
            caption = model.caption,
            videoDuration = DateTimeHelper.convertMillisToDurationString(model.videoDuration ?: 0),
            videoThumbnailUrl = model.imageUrl,
            videoId = model.videoId,
            videoTitle = model.videoTitle,
            origin = model.origin,
            onHeroVideoViewClicked = onHeroVideoViewClicked
        )

        is LiveBlogNCABodyVideoUiModel -> HeroNCAVideoContentRow(
            caption = model.caption,
            videoDuration = DateTimeHelper.convertMillisToDurationString(model.videoDuration ?: 0),
            videoThumbnailUrl = model.imageUrl,
            videoId = model.videoId,
            videoTitle = model.videoTitle,
            origin = model.origin,
            onHeroVideoViewClicked = onHeroVideoViewClicked
        )

        is LiveBlogSkyNewsBodyVideoUiModel -> composableToken.getSkyGenericVideo(model, onHeroVideoViewClicked)()

        is LiveBlogBodyTwitterUiModel -> EmbedRow(
            twitterWebViewViewModel.getTwitterWebViewContainer(context, model.id, model.body, isDarkTheme)
        )

        is LiveBlogBodyInstagramUiModel -> EmbedRow(
            instagramWebViewViewModel.getInstagramWebViewContainer(context, model.id, model.body, isDarkTheme)
        )

        is LiveBlogBodyYouTubeUiModel -> EmbedRow(
            youTubeWebViewViewModel.getYoutubeWebViewContainer(context, model.id, model.src, isDarkTheme)
        )

        is LiveBlogBodyFacebookUiModel -> EmbedRow(
            facebookWebViewViewModel.getFacebookWebViewContainer(
                context = context,
                itemId = model.id,
                content = model.body,
                isRawHtml = false,
                isDarkMode = isDarkTheme,
                webMinHeight = 0
            )
        )

        is LiveBlogBodyTickTokUiModel -> EmbedRow(
            tickTokWebViewViewModel.getTickTokWebViewContainer(context, model.id, model.body, isDarkTheme)
        )

        is LiveBlogBodyBasicUiModel -> EmbedRow(
            // A blank body means the src link itself is loaded.
            basicWebViewViewModel.getBasicWebView(
                id = model.id,
                context = context,
                htmlContent = model.body.ifBlank { model.src },
                baseUrl = stringResource(R.string.app_master_head),
                isRawHtml = model.body.isBlank(),
                function = { BasicWebViewScrollListener(userScrollEnabled).invoke(it == true) }
            )
        )

        is LiveBlogBodyETEUiModel -> EmbedRow(
            eTembedWebViewViewModel.getOrCreateNewCustomWebView(
                id = model.id,
                context = context,
                htmlContent = model.body,
                baseUrl = stringResource(R.string.app_master_head),
                isRawHtml = false,
                function = { ETWebViewScrollListener(userScrollEnabled).invoke(it == true) }
            )
        )
        //endregion

        //region Highlights
        is KeyHighlightHeadlineUIModel -> {
            // The heading text is fixed. Only its gradient end colour depends on the blog type;
            // the start colour always comes from highLightGradientStartColor.
            KeyHighlightHeading(
                text = "Highlights",
                modifier = Modifier.padding(start = 11.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
                color = highlightHeaderTextColor,
                fontSize = LocalLiveBlogFontSize.current.highlightsFontSize,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                fontFamily = LocalLiveBlogDesignToken.current.fontFamilyPrimary,
                paddingStart = horizontalPadding,
                paddingEnd = horizontalPadding,
                gradientStartColor = highLightGradientStartColor(),
                gradientEndColor = if (isSportBlog) {
                    // Sport blogs take the sport end colour of the design token, and every other
                    // blog takes the default one.
                    LocalLiveBlogDesignToken.current.sportHighLightGradientEndColor
                } else {
                    LocalLiveBlogDesignToken.current.highLightGradientEndColor
                }
            )
            // A 16dp background strip under the heading keeps the highlights block continuous down
            // to its first item.
            HighlightSpacer(horizontalPadding)
        }

        is KeyHighlightDateTimeUiModel -> KeyHighlightItem(
            modifier = Modifier.fillMaxWidth(),
            postTime = model.dateTime,
            paddingStart = horizontalPadding,
            paddingEnd = horizontalPadding,
            containerBackgroundColor = keyHighlightedItemBackgroundColor(),
            highlightBulletin = R.drawable.remove_sharp_filled,
            highlightBulletinTint = keyHighLightedEventDashColor(),
            timeTextStyle = TextStyle(
                color = keyHighlightedEventDateTextColor(),
                fontSize = LocalLiveBlogFontSize.current.dateTimeFontSize,
                fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                fontWeight = LocalLiveBlogDesignToken.current.fontWeight,
            ),
            highlightLineColor = LocalLiveBlogDesignToken.current.timeLineVerticalLineColor
        )

        is KeyHighlightEventUiModel -> KeyHighlightItem(
            // A tap scrolls the list to the post of this highlight.
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = ClickKeyHighlightItemAction(model, coroutineScope, liveBlogViewModel, listScrollState)
                ),
            postTime = model.postTime,
            headLine = model.keyEventContent,
            keyHighlightItemId = model.id,
            paddingStart = horizontalPadding,
            paddingEnd = horizontalPadding,
            containerBackgroundColor = keyHighlightedItemBackgroundColor(),
            highlightBulletin = R.drawable.ic_dot_rounded_filled,
            highlightBulletinTint = colorPrimary,
            timeTextStyle = TextStyle(
                color = keyHighlightedEventTimeTextColor(),
                fontSize = LocalLiveBlogFontSize.current.dateTimeFontSize,
                fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                fontWeight = LocalLiveBlogDesignToken.current.fontWeight,
            ),
            highlightTextStyle = TextStyle(
                color = keyHighlightedEventHeadLineTextColor(),
                fontSize = 14.sp,
                fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                fontWeight = FontWeight.Normal,
            ),
            highlightLineColor = LocalLiveBlogDesignToken.current.timeLineVerticalLineColor
        )

        is KeyHighlightShowMoreLessButtonUiModel -> {
            // shouldRenderButton chooses between the toggle button and a plain strip. showMore
            // only matters when the button is drawn.
            if (model.shouldRenderButton) {
                // The Box paints the highlights background at the same inset as the items, so the
                // button sits inside the block rather than on the page background.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding)
                        .background(color = keyHighlightedItemBackgroundColor())
                ) {
                    // ShowMoreButtonClick builds the click handler from the view model. The button
                    // keeps no state of its own; its label is read from the model on each
                    // composition.
                    OutlinedButton(
                        onClick = ShowMoreButtonClick(liveBlogViewModel),
                        modifier = Modifier
                            .padding(horizontal = 18.dp, vertical = 16.dp)
                            .height(32.dp),
                        shape = RectangleShape,
                        border = BorderStroke(width = 1.dp, color = colorPrimary),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp)
                    ) {
                        // showMore true gives "More Highlights" and false gives "Less Highlights";
                        // this flag alone picks the label.
                        Text(
                            text = if (model.showMore) "More Highlights" else "Less Highlights",
                            style = TextStyle(
                                color = colorPrimary,
                                fontWeight = LocalLiveBlogDesignToken.current.fontWeight,
                                fontSize = LocalLiveBlogFontSize.current.moreHighlightsLessHighlightsFontSize,
                                fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                            )
                        )
                    }
                }
            } else {
                // Without a button, the same 16dp strip closes the highlights block.
                HighlightSpacer(horizontalPadding)
            }
        }
        //endregion

        //region Posts
        is SportIconsUiModel -> {
            // A null or empty icon list draws nothing, not even a piece of the timeline line.
            if (!model.iconList.isNullOrEmpty()) {
                // The line takes the accent colour only for highlight event posts and is gray
                // otherwise, the same rule as the post's other rows.
                PostLine(horizontalPadding, lineColor(model.isHighlightEvent)) {
                    // SportIconsBox returns a BoxScope content function, and invoking it with this
                    // places the icons inside the PostLineContainer box. The headline, paragraph
                    // and share rows below follow the same pattern.
                    SportIconsBox(model.iconList).invoke(this)
                }
            }
        }

        is LiveBlogEntryTimeLineUiModel -> {
            // Only the first post gets a 32dp gap above its timeline row, which separates the
            // posts from the rows before them.
            if (model.isFirstItem) {
                Spacer(modifier = Modifier.fillMaxWidth().height(32.dp))
            }
            // The time label is the difference between the post timestamp and DateTime.now() at
            // composition time, so it changes only when this row recomposes. The label texts are
            // uppercased with Locale.ROOT, so the device language cannot change their casing. The
            // time text uses the accent colour on sport blogs and onSecondary otherwise.
            TimelineContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding),
                time = DateTimeHelper.convertMilliSecondsToTimeDifference(model.timestamp, DateTime.now()),
                highlightBulletinTint = colorPrimary,
                timeTextStyle = TextStyle(
                    color = if (isSportBlog) colorPrimary else MaterialTheme.colorScheme.onSecondary,
                    fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Normal,
                    fontSize = LocalLiveBlogFontSize.current.dateTimeFontSize
                ),
                pinnedLabelText = "pinned".uppercase(Locale.ROOT),
                highlightLabelText = "highlight".uppercase(Locale.ROOT),
                labelBackgroundColor = colorPrimary,
                labelShape = RoundedCornerShape(2.dp),
                isPinned = model.pinnedPost,
                isHighlighted = model.keyEvent,
                labelStyle = TextStyle(
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Normal,
                    fontSize = LocalLiveBlogFontSize.current.labelFontSize
                ),
                lineColor = lineColor(model.keyEvent)
            ) {
                // The headline and byline of the post are drawn inside the timeline row's box,
                // under its time and labels.
                HeadlineAndBylineContent(model).invoke(this)
            }
        }

        is LiveBlogEntryHtmlUiModel -> {
            // A collapsed paragraph draws no text at all, only the button row below it if it has
            // one.
            if (model.longDescriptionExpanded) {
                // Zero vertical padding lets consecutive paragraph rows of one post join into a
                // single block on the line.
                PostLine(horizontalPadding, lineColor(model.keyEvent), verticalPadding = 0.dp) {
                    // onArticleClicked is handed to the paragraph, so article links in it reach
                    // the fragment's hyperlink callback with their capiId and url.
                    HtmlParagraphContent(model, onArticleClicked).invoke(this)
                }
            }
            // A collapsed paragraph carries "Read more", the last one of an opened group "Read less".
            if (model.showReadMoreButton || model.showReadLessButton) {
                // There are four cases. Collapsed with showReadMoreButton draws only a "Read more"
                // row. Expanded with showReadLessButton draws the paragraph and then a "Read less"
                // row. Expanded without either flag draws only the paragraph. Collapsed without
                // either flag draws nothing.
                PostLine(horizontalPadding, lineColor(model.keyEvent), verticalPadding = 0.dp) {
                    // ShowMoreParagraphAction builds the click handler from this model and the
                    // view model. The new label shows up only after the model's
                    // longDescriptionExpanded changes and the row recomposes.
                    TextButton(onClick = ShowMoreParagraphAction(model, liveBlogViewModel)) {
                        // The label follows longDescriptionExpanded, not the two button flags, so
                        // a collapsed row always reads "Read more".
                        Text(
                            text = if (model.longDescriptionExpanded) "Read less" else "Read more",
                            color = colorPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary
                        )
                    }
                }
            }
        }

        is LiveCoverageImageUiModel -> {
            // Each of the three variants carries its ratio as a width and height pair. The value
            // passed on is first divided by second: the null fallback of 16 to 9 gives about 1.78,
            // and a pair of 4f and 3f would give about 1.33.
            val ratio = when (val imageAspectRatio = model.imageAspectRatio) {
                is ImageAspectRatio.FullWidth -> imageAspectRatio.ratio
                is ImageAspectRatio.ColumnWidth -> imageAspectRatio.ratio
                is ImageAspectRatio.HalfColumnWidthWithText -> imageAspectRatio.ratio
                null -> 16f to 9f
            }
            // Coverage images always hang on a gray line, because no highlight flag of the model
            // is read here.
            PostLine(horizontalPadding, Color.Gray) {
                // aspectRatio is the single width over height float computed above.
                LiveCoverageImageRow(
                    link = model.link,
                    description = model.description,
                    onLiveCoverageImageClick = onImageClick,
                    aspectRatio = ratio.first / ratio.second
                )
            }
        }

        is LiveCoverageVideoUiModel -> PostLine(horizontalPadding, Color.Gray) {
            // A null originId becomes an empty string, and a null duration counts as 0 ms before
            // formatting. The model's aspect ratio is passed through unchanged.
            LiveCoverageVideoRow(
                originId = model.originId ?: "",
                origin = model.origin,
                duration = DateTimeHelper.convertMillisToDurationString(model.duration ?: 0),
                caption = model.caption,
                title = model.title,
                aspectRatio = model.aspectRatio,
                videoThumbnailUrl = model.image,
                onVideoViewClicked = onVideoViewClicked
            )
        }

        is TwitterWebViewUiModel -> EmbedRow(
            twitterWebViewViewModel.getTwitterWebViewContainer(context, model.id, model.body, isDarkTheme),
            horizontalPadding,
            lineColor(model.isHighlightEvent)
        )

        is InstagramWebViewUiModel -> EmbedRow(
            instagramWebViewViewModel.getInstagramWebViewContainer(context, model.id, model.body, isDarkTheme),
            horizontalPadding,
            lineColor(model.isHighlightEvent)
        )

        is YouTubeWebViewUiModel -> EmbedRow(
            youTubeWebViewViewModel.getYoutubeWebViewContainer(context, model.id, model.src, isDarkTheme),
            horizontalPadding,
            lineColor(model.isHighlightEvent)
        )

        is FacebookViewWebViewUiModel -> EmbedRow(
            facebookWebViewViewModel.getFacebookWebViewContainer(
                context = context,
                itemId = model.id,
                content = model.body,
                isRawHtml = false,
                isDarkMode = isDarkTheme,
                webMinHeight = model.contentWidth
            ),
            horizontalPadding,
            lineColor(model.isHighlightEvent)
        )

        is TickTokWebViewUiModel -> EmbedRow(
            tickTokWebViewViewModel.getTickTokWebViewContainer(context, model.id, model.body, isDarkTheme),
            horizontalPadding,
            lineColor(model.isHighlightEvent)
        )

        is BasicWevViewUiModel -> EmbedRow(
            // A blank body means the src link itself is loaded.
            basicWebViewViewModel.getBasicWebView(
                id = model.id,
                context = context,
                htmlContent = model.body.ifBlank { model.src },
                baseUrl = stringResource(R.string.app_master_head),
                isRawHtml = model.body.isBlank(),
                function = { BasicWebViewScrollListener(userScrollEnabled).invoke(it == true) }
            ),
            horizontalPadding,
            lineColor(model.isHighlightEvent)
        )

        is ETWebViewUiModel -> EmbedRow(
            eTembedWebViewViewModel.getOrCreateNewCustomWebView(
                id = model.id,
                context = context,
                htmlContent = model.body,
                baseUrl = stringResource(R.string.app_master_head),
                isRawHtml = false,
                function = { ETWebViewScrollListener(userScrollEnabled).invoke(it == true) }
            ),
            horizontalPadding,
            lineColor(model.isHighlightEvent)
        )

        is LiveBlogPostShareButtonUiModel -> PostLine(horizontalPadding, lineColor(model.isKeyEvent), verticalPadding = 0.dp) {
            // ShareButtonContent receives the share sheet launcher. Zero vertical padding keeps
            // the share row close to the post's last row on the line.
            ShareButtonContent(model, liveBlogShareSheetLauncher).invoke(this)
        }
        //endregion

        //region Footer
        is LiveBlogJoinConversationUiModel -> composableToken.getCommentsButton(model, isSportBlog) {
            // The token decides how the comments button looks. A null
            // onJoinConversationButtonClicked turns the click into a no-op, and the trailing ()
            // draws the returned composable.
            onJoinConversationButtonClicked?.invoke()
        }()
        //endregion

        else -> {}
    }
}

/**
 * A post row: its content hangs on the timeline line.
 */
@Composable
private fun PostLine(
    horizontalPadding: Dp,
    lineColor: Color,
    verticalPadding: Dp = 8.dp,
    content: @Composable BoxScope.() -> Unit
) = PostLineContainer(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = horizontalPadding),
    contentTopPadding = verticalPadding,
    contentBottomPadding = verticalPadding,
    lineColor = lineColor,
    content = content
)

/**
 * A web view embed; nothing is drawn when no container could be made. Embeds of a post
 * (a [lineColor] is given) hang on the timeline line, the intro body's embeds stand alone.
 */
@Composable
private fun EmbedRow(
    webViewContainer: FrameLayout?,
    horizontalPadding: Dp = getDefaultHorizontalPadding(),
    lineColor: Color? = null
) {
    // A null container draws nothing at all, neither the embed nor a piece of the timeline line.
    if (webViewContainer == null) return
    // Only post embeds pass a line colour. Intro body embeds pass only the container, so they also
    // get getDefaultHorizontalPadding instead of the column padding.
    if (lineColor != null) {
        // Post embeds use PostLine's default 8dp top and bottom padding.
        PostLine(horizontalPadding, lineColor) {
            CustomWebView(webViewContainer = webViewContainer)
        }
    } else {
        // Intro body embeds stand alone, with 16dp above and below and no line.
        Box(modifier = Modifier.padding(horizontal = horizontalPadding, vertical = 16.dp)) {
            CustomWebView(webViewContainer = webViewContainer)
        }
    }
}

/**
 * A 16dp strip of the highlights background, inset like the highlights.
 */
@Composable
private fun HighlightSpacer(horizontalPadding: Dp) = Spacer(
    modifier = Modifier
        .fillMaxWidth()
        .height(16.dp)
        .padding(horizontal = horizontalPadding)
        .background(color = keyHighlightedItemBackgroundColor())
)
