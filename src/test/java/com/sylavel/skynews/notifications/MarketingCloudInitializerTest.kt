/*
 * Checks where a tap on a pushed notification leads. After MarketingCloudInitializer.init,
 * AppDriver.pushNotification builds a notification for the given custom keys, and the last intent
 * saved in its content PendingIntent is read back. Article, podcast and channel keys give
 * MainActivity deep links whose last destination id names the screen, and other keys open
 * SplashActivity.
 */
package com.sylavel.skynews.notifications

import android.content.Intent
import androidx.navigation.NavController
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.MainActivity
import com.sylavel.skynews.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Where a tap on a pushed notification leads, by its custom keys. */
@RunWith(AppTestRunner::class)
class MarketingCloudInitializerTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The intent a tap on the notification for [keys] starts, as the app's notification builder sets it. */
    private fun tapIntent(keys: Map<String, String>): Intent =
        shadowOf(AppDriver.pushNotification(keys).contentIntent).savedIntents.last()

    /**
     * Gives an empty list when the intent has no deep-link ids, so last() throws rather than
     * yielding null.
     */
    private fun Intent.deepLinkIds() = getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)?.toList().orEmpty()

    @Test
    fun `an article id opens the article, a podcast or channel id the podcasts, anything else the splash`() {
        // Called before any tapIntent, so the notifications come from the builder the app sets up.
        MarketingCloudInitializer.init(app)

        val article = tapIntent(mapOf("capiID" to "1001"))
        assertEquals(MainActivity::class.java.name, article.component?.className)
        assertEquals(R.id.articleActivity, article.deepLinkIds().last())
        // The article id travels in the deep-link extras bundle under articleId, not as a
        // top-level extra.
        assertEquals("1001", article.getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS)?.getString("articleId"))

        assertEquals(R.id.podcast, tapIntent(mapOf("podcast_id" to "7")).deepLinkIds().last())
        assertEquals(R.id.podcast, tapIntent(mapOf("channel_id" to "9")).deepLinkIds().last())

        // A key the app does not route gives no deep link, so only the target component is
        // checked.
        assertEquals(SplashActivity::class.java.name, tapIntent(mapOf("other" to "x")).component?.className)
    }
}
