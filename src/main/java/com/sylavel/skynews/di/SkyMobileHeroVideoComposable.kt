/*
 * Draws the mobile hero video as a clickable SkyArticleHero that a premium blocker may cover. The
 * UI model supplies the text, thumbnail and duration, and the Application's entitlement status
 * decides whether the blocker shows. Taps on the card go to SkyMobileHeroVideoClick. The blocker's
 * login and subscribe actions start activities through the given Context.
 */
package com.sylavel.skynews.di

import android.app.Application
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sylavel.liveblog.ui.uimodels.HeroSkyNewsVideoUiModel
import com.sylavel.liveblog.util.DateTimeHelper
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.model.isPremiumUser
import com.sylavel.skynews.ui.compose.components.SkyArticleHero

internal class SkyMobileHeroVideoComposable(
    private val data: HeroSkyNewsVideoUiModel,
    private val app: Application,
    private val onHeroVideoViewClicked: ((String,String,String,String,String,String) -> Unit)?,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        val caption = data.caption
        val videoDuration = data.videoDuration
        // A null duration is formatted as zero milliseconds.
        val duration = DateTimeHelper.convertMillisToDurationString(videoDuration ?: 0L)
        val imageUrl = data.imageUrl
        val videoTitle = data.videoTitle
        val isPremiumVideo = data.isPremiumVideo
        // A non-premium video never locks. A premium video stays unlocked when the app is not
        // SNApp or has no entitlement value, so only a non-null, non-premium status shows the
        // blocker.
        val isToShowLock = if (isPremiumVideo) {
            // Premium videos are locked for users whose known entitlement is not premium
            val entitlementStatus = (app as? SNApp)?.entitlementStatus?.value
            entitlementStatus != null && !entitlementStatus.isPremiumUser()
        } else {
            false
        }
        SkyArticleHero(
            modifier = Modifier.clickable(
                onClick = SkyMobileHeroVideoClick(
                    onHeroVideoViewClicked = onHeroVideoViewClicked,
                    data = data
                )
            ),
            caption = caption,
            videoDuration = duration,
            thumbnailUrl = imageUrl,
            videoTitle = videoTitle,
            showPremiumVideoBlocker = isToShowLock,
            onLoginClick = SkyMobileHeroVideoLogin(context),
            onSubscribeClick = SkyMobileHeroVideoPlanChooser(context)
        )
    }
}
