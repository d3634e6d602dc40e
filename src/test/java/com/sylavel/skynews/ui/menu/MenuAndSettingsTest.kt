/*
 * Covers onboarding, the menu tab's routing, settings, text size, the hidden debug preferences,
 * notification tags, sign-in, and the About and A/B screens. Before each test,
 * RendererPreferences' singleton is pointed at this run's shared preferences file and cleared, so
 * every test starts as a first run. Rows that would leave the screen are checked through intentOf,
 * which takes the next started intent from the shadow application without following it. Other
 * flows run as AppDriver steps joined by semicolons.
 */
package com.sylavel.skynews.ui.menu

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.PreferenceCategory
import com.sylavel.au.newsauthapi.auth.api.AuthAPI
import com.sylavel.liveblog.util.LiveBlogRendererPreferences
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.R
import com.sylavel.skynews.model.AuthStatusChangeEvent
import com.sylavel.skynews.ui.AuthenticationActivity
import com.sylavel.skynews.ui.MainActivity
import com.sylavel.skynews.ui.accountlinking.ConnectYourAccountActivity
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.ui.index.IndexActivity
import com.sylavel.skynews.ui.onboarding.OnboardingActivity
import com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserActivity
import com.sylavel.skynews.ui.settings.AbTestingVariantActivity
import com.sylavel.skynews.ui.settings.SettingsActivity
import com.sylavel.skynews.ui.settings.SettingsFragment
import com.sylavel.skynews.AppDirections
import com.sylavel.skynews.util.AppPreferences
import com.sylavel.skynews.util.RenderPreferenceManagerImp
import com.sylavel.skynews.util.RendererPreferences
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The menu tab and the screens behind it and behind onboarding: settings, text size, notification
 * preferences, about, A/B variants, meet the crew.
 */
@RunWith(AppTestRunner::class)
class MenuAndSettingsTest {


    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun firstRun() {
        // The app keeps its settings file open in a singleton; each test starts from a first run
        // on this test's files.
        RendererPreferences.sSharedPreferences = app.getSharedPreferences("RendererPreferences", Context.MODE_PRIVATE)
        // commit writes synchronously, so the next read already sees the cleared file.
        RendererPreferences.getEditor(app).clear().commit()
    }

    private fun settings() = AppDriver().start(SettingsActivity.createIntent(app))

    /** Taps a row without following what it opens; returns the intent it started. */
    private fun AppDriver.intentOf(row: String): Intent? {
        // tap reports whether a row with that text was found, and the row name is the failure
        // message.
        assertTrue(row, tap(row))
        // Each call consumes one recorded intent and gives null when none is left. Checking rows
        // one after another therefore needs one tap per read.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun onboardingRunsItsPagesToTheMainScreen() {
        // The onboarding flag is still unset after the cleared preferences, so launch lands on
        // onboarding.
        val driver = AppDriver().launch()
        assertTrue(driver.activity is OnboardingActivity)

        driver.steps("Get Started;Continue;Enable Notifications;allow")
        assertTrue(driver.activity is SettingsActivity)
        assertTrue(driver.texts().toString(), "Breaking news" in driver.texts())

        // Leaving the notification settings and skipping the rest ends onboarding, which must also
        // set the completed flag.
        driver.steps("back;Skip")
        assertTrue(driver.activity is MainActivity)
        assertTrue(AppPreferences.isOnboardingCompleted(app))
    }

    @Test
    fun menuRowsRouteByTheirType() {
        AppPreferences.setIsOnboardingCompleted(app, true)
        val driver = AppDriver().launch().steps("Menu")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Subscribe now", "Log in", "World")))
        assertEquals(SubscriptionPlanChooserActivity::class.java.name, driver.intentOf("Subscribe now")?.component?.className)
        assertEquals(AuthenticationActivity::class.java.name, driver.intentOf("Log in")?.component?.className)
        assertEquals(IndexActivity::class.java.name, driver.intentOf("World")?.component?.className)

        // Help lies below the first screen, so the list is scrolled to it before its row can be
        // tapped or checked.
        driver.steps("scroll:Help")
        // Logged out: no account row.
        assertFalse(driver.texts().toString(), "My account" in driver.texts())
        driver.intentOf("Help").let {
            assertEquals(Intent.ACTION_VIEW, it?.action)
            // Help opens a view intent for a fixed address instead of a screen in the app.
            assertEquals("https://example.org/help", it?.dataString)
        }
        assertEquals(SettingsActivity::class.java.name, driver.intentOf("Settings")?.component?.className)
        assertEquals(ConnectYourAccountActivity::class.java.name, driver.intentOf("Connect your account")?.component?.className)

        // Meet the crew is a destination in the main nav graph, not an activity, so it is checked
        // through the nav controller.
        driver.steps("Meet the crew")
        assertEquals(R.id.meetTheCrewFragment, driver.activity.findNavController(R.id.fragment_container).currentDestination?.id)
    }

    @Test
    fun theMenuKeepsItsPlaceWhenTheSameEntitlementComesAgain() {
        AppPreferences.setIsOnboardingCompleted(app, true)
        val driver = AppDriver().launch().steps("Menu;scroll:Help")

        // A sign-in change that changes nothing sets the same status again.
        EventBus.getDefault().post(AuthStatusChangeEvent)

        // After settling, Help must still be on screen; if the menu had been rebuilt back to its
        // top, Help would be scrolled out.
        assertTrue(driver.settle().texts().toString(), "Help" in driver.texts())
    }

    @Test
    fun theTextSizeChosenInSettingsIsTheSizeOfTheArticleText() {
        val article = Intent(app, ArticleActivity::class.java).putExtras(AppDirections.showArticle("1001").arguments)
        val before = articleTextSize(AppDriver().start(article))

        // Slider position 3 corresponds to a 1.5 multiplier according to the assertions below.
        settings().steps("Text size;slide:3")

        // Compares sizes in a fresh article screen: for example, 16 px before and 24 px after
        // gives 24 / 16 = 1.5, within 0.01.
        assertEquals(1.5f, before.let { articleTextSize(AppDriver().start(article)) / it }, 0.01f)
        // The live blog and the comments read the same setting.
        LiveBlogRendererPreferences::class.java.getDeclaredField("pref").apply { isAccessible = true }.set(null, null)
        assertEquals(1.5f, LiveBlogRendererPreferences.getTextSizeMultiplier(app))
        assertEquals(1.5f, RenderPreferenceManagerImp(app).getTextSizeMultiplier())
    }

    /**
     * Returns the pixel size of the first non-blank rowText TextView in a depth-first walk from
     * the decor view. The !! throws if the scrolled screen shows none.
     */
    private fun articleTextSize(driver: AppDriver): Float {
        // The body's first paragraph lies below the story's hero on this small screen.
        driver.activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.articleRecyclerView)
            ?.let { it.scrollBy(0, it.height / 2); driver.settle() }
        var found: TextView? = null
        fun visit(v: android.view.View) {
            // Stops at the first match, so the shallowest, earliest child wins.
            if (found != null) return
            if (v.id == R.id.rowText && v is TextView && v.text.isNotBlank()) found = v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(driver.activity.window.decorView)
        return found!!.textSize
    }

    @Test
    fun theHiddenDebugEntriesSwitchTheEnvironmentAndLoadAnArticle() {
        val driver = settings()
        val fragment = (driver.activity as SettingsActivity).supportFragmentManager
            .findFragmentById(R.id.settings_container) as SettingsFragment
        // The debug category starts hidden, yet its preferences exist, so their change listeners
        // can be called directly.
        assertFalse(fragment.findPreference<PreferenceCategory>("pref_debug")!!.isVisible)

        val uat = app.resources.getStringArray(R.array.feed_environments)[2]
        // callChangeListener only runs the listener; it does not store the value. The env mode and
        // the toast therefore come from the listener's own work, both using index 2.
        fragment.findPreference<ListPreference>("pref_feed_environment")!!.callChangeListener(uat)
        assertEquals(2, AppPreferences.getEnvMode(app))
        assertEquals(app.resources.getStringArray(R.array.tcog_loading_msgs)[2], ShadowToast.getTextOfLatestToast())

        // Calling this listener with an id must start ArticleActivity for that id, checked through
        // the activity's shadow.
        fragment.findPreference<EditTextPreference>("pref_load_article")!!.callChangeListener("1002")
        shadowOf(driver.activity).nextStartedActivity.let {
            assertEquals(ArticleActivity::class.java.name, it.component?.className)
            assertEquals("1002", it.getStringExtra("articleId"))
        }
    }

    private fun tags() = AppDriver.marketingCloudRegistration().tags

    @Test
    fun aNotificationTagIsKeptByMarketingCloudAndTheContactKeyIsHidden() {
        val driver = settings().steps("Notifications")
        // The tag's starting state depends on the registration, not on this test, so the check is
        // that one tap flips it.
        val before = "breaking_news" in tags()
        driver.steps("Breaking news")
        assertEquals(!before, "breaking_news" in tags())

        // Nine taps must not reveal the contact key; the tenth, the next step, does.
        repeat(9) { driver.tap("Notification alerts") }
        assertFalse(driver.settle().texts().any { it.contains("Contact Key") })
        driver.steps("Notification alerts")
        assertTrue(driver.texts().toString(), driver.texts().any { it.contains("Contact Key") })
    }

    @Test
    fun signedInTheSettingsOfferLogOutAndNoLogIn() {
        // The finally runs the logout even when an assertion fails, so later tests start signed
        // out.
        try {
            AppPreferences.setIsOnboardingCompleted(app, true)
            // The login step carries the user and the password after the login prefix, separated
            // by colons.
            AppDriver().launch().steps("Menu;Log in;login:reader@example.org:reader-pass")
            val texts = settings().texts()
            assertTrue(texts.toString(), "Log out" in texts)
            assertFalse(texts.toString(), "Log in" in texts)
        } finally {
            // The sign-in API is one instance per process.
            AuthAPI.getInstance().logout(null)
        }
    }

    @Test
    fun aboutAndTheABVariantsOpenFromSettings() {
        val driver = settings().steps("scroll:About;About")
        assertTrue(driver.texts().toString(), "Privacy policy" in driver.texts())
        // Logged out: nothing to delete.
        assertFalse("Delete my account" in driver.texts())

        // The A/B row lies below About, so it is scrolled to after returning to settings.
        driver.steps("back;scroll:A/B test variants;A/B test variants")
        assertTrue(driver.activity is AbTestingVariantActivity)
        driver.steps("Back to A/B Testing")
        assertTrue(driver.activity is SettingsActivity)
    }
}
