/*
 * Draws the tablet hero as a SkyTabletArticleHero with a headline, byline, route, last-updated
 * time and a video block, all taken from the UI model. The Application's entitlement status
 * decides whether a premium blocker covers the video. Only the image block is clickable, and it
 * passes the model to SkyTabletHeroClick. The blocker's login and subscribe buttons start
 * activities from the given Context.
 */
package com.sylavel.skynews.di

import android.app.Application
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sylavel.liveblog.ui.uimodels.HeroSkyNewsTabletUiModel
import com.sylavel.liveblog.util.DateTimeHelper
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.model.isPremiumUser
import com.sylavel.skynews.ui.compose.components.SkyTabletArticleHero

internal class SkyTabletHeroComposable(
    private val data: HeroSkyNewsTabletUiModel,
    private val app: Application,
    private val onHeroVideoViewClicked: ((String,String,String,String,String,String) -> Unit)?,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        val route = data.route
        val headline = data.headline
        val videoDuration = data.videoDuration
        // A null duration is formatted as zero milliseconds.
        val duration = DateTimeHelper.convertMillisToDurationString(videoDuration ?: 0L)
        val imageUrl = data.imageUrl
        val videoTitle = data.videoTitle
        val authorBylineData = data.authorBylineData
        val caption = data.caption
        val updatedTimestamp = data.lastUpdatedAt
        // The kicker is always the literal LIVE, whatever the model holds.
        val ibcTag = "LIVE"
        val isPremiumVideo = data.isPremiumVideo
        // The blocker shows only when the video is premium and a status exists that isPremiumUser
        // rejects. A missing status, or an application that is not SNApp, leaves the video
        // unlocked.
        val isToShowLock = if (isPremiumVideo) {
            // Premium videos are locked for users whose known entitlement is not premium
            val entitlementStatus = (app as? SNApp)?.entitlementStatus?.value
            entitlementStatus != null && !entitlementStatus.isPremiumUser()
        } else {
            false
        }
        SkyTabletArticleHero(
            caption = caption,
            headline = headline,
            videoDuration = duration,
            videoThumbnailUrl = imageUrl,
            lastUpdatedAt = updatedTimestamp,
            videoTitle = videoTitle,
            route = route,
            kickerText = ibcTag,
            authorBylineData = authorBylineData,
            showPremiumVideoBlocker = isToShowLock,
            imageBlockModifier = Modifier.clickable(
                onClick = SkyTabletHeroClick(
                    onHeroVideoViewClicked = onHeroVideoViewClicked,
                    data = data
                )
            ),
            onLoginClick = SkyTabletHeroLogin(context),
            onSubscribeClick = SkyTabletHeroPlanChooser(context)
        )
    }
}
