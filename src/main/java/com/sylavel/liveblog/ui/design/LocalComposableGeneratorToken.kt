/*
 * Builds Compose content for live blog rows. Each open method captures its UI model and callbacks
 * and returns a @Composable lambda that the caller invokes later, so design token reads and string
 * resources resolve only during composition. Where sport blogs look different, an isSportBlog flag
 * picks between paired colours. The video, tablet hero and space-filler methods return empty
 * lambdas, and every method is open to overriding by a subclass.
 */
package com.sylavel.liveblog.ui.design

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sylavel.liveblog.R
import com.sylavel.liveblog.ui.getLCDefaultHorizontalPadding
import com.sylavel.liveblog.ui.component.HeroImageContentRow
import com.sylavel.liveblog.ui.component.HtmlParagraphRow
import com.sylavel.liveblog.ui.component.LiveBlogJoinConversationButtonRow
import com.sylavel.liveblog.ui.component.LiveKicker
import com.sylavel.liveblog.ui.component.SectionRow
import com.sylavel.liveblog.ui.component.StandFirstRow
import com.sylavel.liveblog.ui.uimodels.HeroImageTabletUiModel
import com.sylavel.liveblog.ui.uimodels.HeroImageUiModel
import com.sylavel.liveblog.ui.uimodels.HeroSkyNewsTabletUiModel
import com.sylavel.liveblog.ui.uimodels.HeroSkyNewsVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBodyHtmlParagraphUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogJoinConversationUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogSkyNewsBodyVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveKickerUiModel
import com.sylavel.liveblog.ui.uimodels.StandFirstUiModel
import com.sylavel.liveblog.util.getDefaultHorizontalPadding

open class LocalComposableGeneratorToken {

    open fun getSectionRowComposable(routeString: String) = @Composable {
        SectionRow(
            routeSlug = routeString
        )
    }

    open fun getLiveKicker(
        data: LiveKickerUiModel,
        isSportBlog: Boolean
    ) = @Composable {
        // The lambda emits nothing when shouldShowLiveKicker is false. When it is true, the kicker
        // background comes from LocalLiveBlogDesignToken, using the sport colour if isSportBlog is
        // true and the regular colour if it is false.
        with(data) {
            if (shouldShowLiveKicker) {
                LiveKicker(
                    "Live",
                    lastUpdateAt = lastUpdateAt,
                    kickerBackgroundColor = if (isSportBlog) LocalLiveBlogDesignToken.current.liveKickerSportBackgroundColor
                    else LocalLiveBlogDesignToken.current.liveKickerBackgroundColor
                )
            }
        }
    }

    open fun getStandFirst(data: StandFirstUiModel) = @Composable {
        // Uses fixed padding of 26dp on each side and 5dp at the bottom, not the shared horizontal
        // padding helpers used by the paragraph and comments rows.
        StandFirstRow(Modifier.padding(start = 26.dp, end = 26.dp, bottom = 5.dp), data.standFirst)
    }

    open fun getHtmlParagraph(data: LiveBlogBodyHtmlParagraphUiModel) = @Composable {
        // A null htmlContent makes the lambda render nothing, so the row takes up no space.
        data.htmlContent?.let {
            HtmlParagraphRow(
                it,
                horizontalPadding = getLCDefaultHorizontalPadding()
            )
        }
    }

    open fun getCommentsButton(
        data: LiveBlogJoinConversationUiModel,
        isSportBlog: Boolean,
        onJoinConversationButtonClicked: () -> Unit,
    ) = @Composable {
        // Horizontal padding comes from getDefaultHorizontalPadding and vertical padding is a
        // fixed 16dp. The content is aligned to the top start of the box.
        Box(
            Modifier.padding(getDefaultHorizontalPadding(), vertical = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Picks the sport or regular join-conversation colour from the same flag used by
            // getLiveKicker.
            val backgroundColor = if (isSportBlog) {
                joinConversationSportBackgroundColor()
            } else {
                joinConversationBackgroundColor()
            }
            // stringResource can only run during composition, which is why the label is resolved
            // inside the lambda and not when getCommentsButton is called.
            val title = stringResource(id = R.string.join_the_conversation)
            LiveBlogJoinConversationButtonRow(
                containerColor = backgroundColor,
                fontWeight = LocalLiveBlogDesignToken.current.fontWeightJoinConversation,
                onJoinConversationButtonClicked = onJoinConversationButtonClicked,
                label = title
            )
        }
    }

    /**
     * Forwards the image URL, caption and camera icon code to HeroImageContentRow and passes
     * onImageClick through unchanged.
     */
    open fun getHeroImage(data: HeroImageUiModel, onImageClick: (String, String) -> Unit) = @Composable {
        HeroImageContentRow(
            heroImageUrl = data.imageUrl,
            imageCaption = data.imageCaption,
            captionCameraIcon = data.captionCameraIconCode,
            onImageClick = onImageClick
        )
    }

    /**
     * Tablet overload that reads the same fields from HeroImageTabletUiModel, so tablet and phone
     * hero images render through the same row.
     */
    open fun getHeroImage(data: HeroImageTabletUiModel, onImageClick: (String, String) -> Unit) = @Composable {
        HeroImageContentRow(
            heroImageUrl = data.imageUrl,
            imageCaption = data.imageCaption,
            captionCameraIcon = data.captionCameraIconCode,
            onImageClick = onImageClick
        )
    }

    /**
     * Returns an empty lambda, so data and the callback are ignored here.
     */
    open fun getSkyGenericVideo(
        data: LiveBlogSkyNewsBodyVideoUiModel,
        function: ((String?, String?, String?, String?, String?, String?) -> Unit)?
    ) = @Composable {}

    open fun getSkyMobileHeroVideo(
        data: HeroSkyNewsVideoUiModel,
        function: ((String?, String?, String?, String?, String?, String?) -> Unit)?
    ) = @Composable {}

    /**
     * Returns an empty lambda, so nothing is drawn here.
     */
    open fun getTopRoundedCornerSpaceFiller() = @Composable {}

    /**
     * Returns an empty lambda, so data and the callback are ignored here.
     */
    open fun getSkyTabletHero(
        data: HeroSkyNewsTabletUiModel,
        function: ((String?, String?, String?, String?, String?, String?) -> Unit)?
    ) = @Composable {}
}
