/*
 * Builds the settings screen from a preference XML and turns taps on known preference keys into
 * actions: web views, browser or store links, login, logout, subscription, account-connection and
 * A/B-variant screens, and analytics events. Which account rows show follows the application's
 * entitlement LiveData, observed once the view exists. Login results come back through an
 * activity-result launcher, which records a login event only when the app reports a logged-in
 * user. A hidden debug category holds environment switches, and picking a feed environment saves
 * it, shows a message and restarts the process after two seconds.
 */
package com.sylavel.skynews.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.recyclerview.widget.RecyclerView

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.interaction.LoginSuccessEvent
import com.sylavel.nca.analytics.v2.model.interaction.TrackAdjustFontSizeMenuItemEvent
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.AppDirections
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.AnalyticsHelper.getLoginType
import com.sylavel.skynews.analytics.AnalyticsKeys
import com.sylavel.skynews.extentions.getEnvironment
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.extentions.isPremiumUser
import com.sylavel.skynews.extentions.isUserLoggedIn
import com.sylavel.skynews.extentions.openUrlInWebView
import com.sylavel.skynews.model.AuthStatusChangeEvent
import com.sylavel.skynews.model.EntitlementStatus
import com.sylavel.skynews.model.eligibleForConnection
import com.sylavel.skynews.model.isLoggedIn
import com.sylavel.skynews.ui.AuthenticationActivity
import com.sylavel.skynews.ui.accountlinking.ConnectYourAccountActivity
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserActivity
import com.sylavel.skynews.util.AppPreferences
import com.sylavel.skynews.util.AppUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * Hilt fills the injected field when the fragment attaches, so trackingContext is ready before
 * onResume or any click handler uses it.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Receives the page view on each resume, font-size menu taps and successful logins.
     */
    @Inject
    lateinit var trackingContext: NewsAuTrackingContextV2
    private var expectingSubOK = false

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. The result code and data are never read.
     */
    private val loginActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Success is judged from the application's login state, not from the result, so the event
        // fires whenever a user is logged in when the auth screen returns.
        if (requireActivity().application.isUserLoggedIn()) {
            trackLogin()
        }
    }

    /**
     * Lazy because requireContext throws before attach. The first use is in setDebugPreferences,
     * which runs after attach.
     */
    private val snApp: SNApp by lazy { requireContext().applicationContext as SNApp }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences)
        // Must follow addPreferencesFromResource, since findPreference returns null until the XML
        // has been inflated.
        setDebugPreferences()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parentActivity = requireActivity()
        // Other host activities keep their own toolbar title.
        if (parentActivity is SettingsActivity) {
            parentActivity.setToolbarTitle(getString(R.string.settings))
        }

        (requireActivity().application as? SNApp)?.entitlementStatus?.observe(
            viewLifecycleOwner
        ) {
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. LiveData
            // also delivers the current value once the view starts, which sets the rows on first
            // display. If the application is not an SNApp, the rows keep their XML defaults.
            onEntitlementStateChange(it)
        }
    }

    private fun onEntitlementStateChange(status: EntitlementStatus?) {
        refreshUi(status)
    }

    override fun onResume() {
        super.onResume()
        with(AnalyticsHelper) {
            // Runs on every resume, including returns from login, the browser or a sub-screen, so
            // each return counts as a new page view.
            trackingContext.trackPageViewWithRoute(
                getString(R.string.analytics_section_name_settings),
            )
        }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // setExternalLink only attaches an Intent to the tapped preference. Opening it is left to
        // the preference library's click handling after this method returns the base result.
        // Unknown keys do nothing here.
        when (preference.key) {
            "pref_login" -> login()
            "pref_tc" -> {
                // The scaled value is passed as an integer, for example density 2.0 gives 200 and
                // density 1.5 gives 150. Without a context the density defaults to 1, giving 100.
                val mScale: Float = context?.resources?.displayMetrics?.density ?: 1F
                var url = snApp.getFirebaseConfig()?.termsConditions
                url?.let { context?.openUrlInWebView(it, (mScale * 100).toInt()) }
            }
            "pref_contact_us" -> {
                val url = snApp.getFirebaseConfig()?.contactUsURL
                url?.let { context?.openUrlInWebView(it) }
            }
            "pref_website" -> {
                val url = snApp.getFirebaseConfig()?.websiteURL
                url?.let {
                    setExternalLink(preference, url)
                }
            }
            "pref_faq" -> {
                // Only a user who is both logged in and premium gets the subscriber FAQ. A
                // logged-out user or a non-premium user gets the non-subscriber URL. With no
                // remote config, nothing is attached.
                val doc = if (snApp.isUserLoggedIn() && snApp.isPremiumUser()) {
                    snApp.getFirebaseConfig()?.faqurl
                } else {
                    snApp.getFirebaseConfig()?.faqurlNonSubscriber
                }
                doc?.let {
                    setExternalLink(preference, it)
                }
            }
            "pref_review" -> {
                // The market scheme is handled by whichever installed store app claims it.
                setExternalLink(preference, "market://details?id=" + activity?.packageName)
            }
            "pref_logout" -> {
                logout()
            }
            "pref_connect" -> {
                navigateToConnect()
            }
            "pref_subscribe" -> startActivity(Intent(context, SubscriptionPlanChooserActivity::class.java))
            "pref_my_account" -> setExternalLink(preference, AppUtil.getAccountUrl(requireContext()))
            "pref_ab_testing_variants" -> requireActivity().startActivity(
                Intent(
                    requireContext(),
                    AbTestingVariantActivity::class.java
                )
            )
            "pref_font_size" -> trackingContext.action(
                TrackAdjustFontSizeMenuItemEvent(
                    TrackingMetadata
                        .getDefaultCustomEventData(
                            eventAction = AnalyticsKeys.ADJUST_FONT_SIZE_MENU_ITEM_TAPPED.value,
                            pageName = AEPDataMapper.analyticPageNameWithFullRoute(
                                masthead = "sky",
                                route = "settings",
                                contentType = "index"
                            ),
                            primarySectionRoute = "settings",
                            contentType = null
                        )
                )
            )
        }
        // Every branch reaches this call, so the base class still sees each tap.
        return super.onPreferenceTreeClick(preference)
    }

    /**
     * Hides or shows account rows from the nullable status. isLoggedIn and eligibleForConnection
     * are called on the possibly null value, so a null status goes through them too.
     */
    private fun refreshUi(status: EntitlementStatus?) {
        val subscribePref = findPreference<Preference>("pref_subscribe")
        val connectPref = findPreference<Preference>("pref_connect")
        val loginPref = findPreference<Preference>("pref_login")
        val dummySpacePref = findPreference<Preference>("dummy_space_above_alerts")
        val logoutPref = findPreference<Preference>("pref_logout")
        var contactUsPref = findPreference<Preference>("pref_contact_us")
        var myAccountPref = findPreference<Preference>("pref_my_account")
        var accountPref = findPreference<Preference>("pref_account")

        val isLoggedIn = status.isLoggedIn()
        // The account section and spacer show when logged in or eligible for connection; logout
        // needs a login, login needs none, and connect needs eligibility.
        val visible = isLoggedIn || status.eligibleForConnection()
        accountPref?.isVisible = visible

        dummySpacePref?.isVisible = visible

        // Example: logged in and not eligible shows the account section, spacer and logout, and
        // hides login and connect. Logged out but eligible shows the account section, login and
        // connect, and hides logout.
        loginPref?.isVisible = !isLoggedIn
        logoutPref?.isVisible = isLoggedIn
        connectPref?.isVisible = status.eligibleForConnection()
    }

    private fun navigateToConnect() {
        startActivity(Intent(context, ConnectYourAccountActivity::class.java))
    }

    /**
     * Goes through the launcher so the result callback can record the login.
     */
    private fun login() {
        loginActivityLauncher.launch(Intent(context, AuthenticationActivity::class.java))
    }

    private fun logout() {
        AppUtil.logOut(requireContext())
        // Posted after the logout call, so subscribers on the default bus see the logged-out state
        // when they react.
        EventBus.getDefault().post(AuthStatusChangeEvent)
    }

    /**
     * Only stores a VIEW intent on the preference. Nothing is launched here.
     */
    private fun setExternalLink(preference: Preference, link: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        preference.intent = intent
    }

    private fun setDebugPreferences() {
        val debugPreference = findPreference<PreferenceCategory>("pref_debug")
        // The category is hidden whenever preferences are created, while its children still get
        // their values and listeners set below.
        debugPreference?.isVisible = false

        val feedEnvironmentPref = findPreference<ListPreference>("pref_feed_environment")
        val listEnvironmentsValues = resources.getStringArray(R.array.feed_environments)
        // The current environment's index selects the entry. This index must match positions in
        // R.array.feed_environments and in tcog_loading_msgs.
        feedEnvironmentPref?.setValueIndex(snApp.getEnvironment().index)

        val loadArticlePref = findPreference<EditTextPreference>("pref_load_article")
        val loadPhotoArticlePref = findPreference<EditTextPreference>("pref_load_photo_article")
        val podcastEnvPref = findPreference<ListPreference>("pref_podcast_environment")

        feedEnvironmentPref?.setOnPreferenceChangeListener { _, newValue ->
            val indexSelectedFeedEnvironmentVal =
                listEnvironmentsValues.indexOf(newValue)
            val dialogMsgToShow =
                resources.getStringArray(R.array.tcog_loading_msgs)[indexSelectedFeedEnvironmentVal]
            restart(indexSelectedFeedEnvironmentVal, dialogMsgToShow)
            // Returning true lets the ListPreference store the new value. The restart it triggers
            // then happens two seconds later.
            true
        }

        loadArticlePref?.setOnPreferenceChangeListener { _, newValue ->
            val intent = Intent(requireContext(), ArticleActivity::class.java)
            // The entered text becomes the showArticle argument, and that direction's Bundle is
            // copied into the activity's extras.
            intent.putExtras(AppDirections.showArticle(newValue.toString()).arguments)
            requireActivity().startActivity(intent)
            true
        }

        // Any value is accepted and stored without further action.
        loadPhotoArticlePref?.setOnPreferenceChangeListener { _, _ ->
            true
        }

        podcastEnvPref?.setOnPreferenceChangeListener { _, _ ->
            true
        }
    }

    /**
     * Ends any session first, so the app comes back in the new environment logged out. Then it
     * saves the environment index, shows the message and schedules the restart.
     */
    private fun restart(indexSelectedFeedEnvironmentVal: Int, dialogMsgToShow: String) {
        this.context?.applicationContext?.let {
            if (AppUtil.isLoggedIn(it)) {
                AppUtil.logOut(requireActivity())
            }
        }
        AppPreferences.setEnvMode(context, indexSelectedFeedEnvironmentVal)

        Toast.makeText(context, dialogMsgToShow, Toast.LENGTH_SHORT).show()

        // Tied to the fragment's lifecycle, so if the fragment is destroyed within the 2000 ms,
        // the coroutine is cancelled and no restart happens.
        lifecycleScope.launch {
            delay(2000)
            val restartIntent = Intent.makeRestartActivityTask(
                requireContext().packageManager
                    .getLaunchIntentForPackage(requireContext().packageName)?.component
            )
            // The launcher activity is started as a fresh task before the process exits, so the
            // app reopens and reinitializes with the saved environment.
            startActivity(restartIntent)
            Runtime.getRuntime().exit(0)
        }
    }

    override fun onCreateRecyclerView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ): RecyclerView {
        // With no animator, rows that refreshUi shows or hides appear and vanish at once.
        return super.onCreateRecyclerView(inflater, parent, savedInstanceState).also {
            // Disable item and layout animations
            it.itemAnimator = null
            it.layoutAnimation = null
        }
    }

    private fun trackLogin() {
        // Uses the same masthead, route and content type as the font-size event, so both events
        // report the same settings page name.
        val pageNameWithFullRoute = AEPDataMapper.analyticPageNameWithFullRoute(
            masthead = "sky",
            route = "settings",
            contentType = "index"
        )
        // The login type is read from the application at the moment the event is sent.
        trackingContext.action(
            LoginSuccessEvent(
                TrackingMetadata.getDefaultLoginEventData(
                    pageName = pageNameWithFullRoute,
                    contentType = "index",
                    section = "settings",
                    loginType = requireActivity().application.getLoginType()
                )
            )
        )
    }
}
