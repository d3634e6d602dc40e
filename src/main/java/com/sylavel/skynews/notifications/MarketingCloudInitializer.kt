package com.sylavel.skynews.notifications

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import com.sylavel.au.newsauthapi.auth.api.AuthAPI
import com.sylavel.skynews.AppDirections
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.MainActivity
import com.sylavel.skynews.ui.SplashActivity
import com.sylavel.skynews.ui.settings.LocalConfig
import com.sylavel.skynews.util.AppPreferences
import com.sylavel.skynews.util.AppUtil.setTagState
import com.google.android.gms.common.GoogleApiAvailability
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import kotlin.random.Random
import org.json.JSONException
import timber.log.Timber

/**
 * Holds SDK setup state for the whole process. init must run first: every other member reads
 * appContext, and a lateinit property that is still unset throws when read.
 */
object MarketingCloudInitializer {

    lateinit var appContext: Application

    private var appId = ""
    private var accessToken = ""
    private var senderId = ""
    private var mId = ""

    fun initMarketingCloud() {

        SFMCSdk.configure(appContext, SFMCSdkModuleConfig.build {
            pushModuleConfig = createMarketingCloudConfig()
        }) { status ->
            when (status.status) {
                // Status 1 is the only case that reads or writes tags. Status -1 only shows an
                // error notification, and any other status is ignored.
                1 -> {

                    // These tags will either be set for the first time or migrated to show consistency
                    // Get migration state
                    val isFirstLaunch = AppPreferences.firstLaunch(appContext)

                    // Get reference to the SDK Singleton
                    SFMCSdk.requestSdk { sdk ->
                        //Set ID
                        setMCSdkContactKey(sdk)


                        // Determine if Push features are available
                        sdk.mp {
                            it.apply {
                                // Disable geofence messaging
                                regionMessageManager.disableGeofenceMessaging()

                                // Get MC cloud tags
                                var marketingCloudTags = registrationManager.tags
                                Timber.d("marketingCloudSdk: tags=$marketingCloudTags")

                                // Get local stored tags
                                val localTags = AppPreferences.getMarketingCloudTags(appContext)
                                Timber.d("marketingCloudSdk: localTags=$localTags")

                                // USED TO DETERMINE IF WE NEED TO MIGRATION TAGS FORCEFULLY BECAUSE OF AN INCONSISTENCY
                                var tagsInconsistent = false


                                // Sets of equal size match no branch and are left as they are.
                                // Neither side is changed then.
                                when {

                                    // If our tags are empty we should continue onward because MC will have the most up-to-date data
                                    localTags.isEmpty() -> {
                                        AppPreferences.setMarketingCloudTags(appContext, marketingCloudTags)
                                        // This flag forces every notification item below to be
                                        // written again. It also stops the migration dialog from
                                        // being requested.
                                        tagsInconsistent = true
                                    }
                                    //We have more tags on the phone than on MC Cloud. Resolve by setting MC to have local tags
                                    localTags.size > marketingCloudTags.size -> {
                                        // After removeAll, the set holds only the tags missing on
                                        // Marketing Cloud, so addTags sends just those. The stored
                                        // local set is not rewritten in this branch.
                                        localTags.removeAll(marketingCloudTags)
                                        registrationManager.edit().addTags(localTags).commit()
                                    }

                                    //We have more tags on MC Cloud than locally
                                    localTags.size < marketingCloudTags.size -> {
                                        // This stores the union of both sides, so local tags
                                        // missing from the cloud set are kept.
                                        localTags.addAll(marketingCloudTags)
                                        AppPreferences.setMarketingCloudTags(appContext, localTags)
                                    }
                                }

                                // Loop though List of tags
                                var maxNotificationVersion = 0
                                // For example, with a saved version of 2 and item versions 1 and
                                // 3, only the version 3 item is applied (unless this is a first
                                // launch or a rebuild). The max is then 3, which is greater than
                                // 2, so the dialog is requested and 3 is saved.
                                val currentNotificationVersion = AppPreferences.getNotificationMigrationVersion(appContext)

                                // When getting all tags and loop through all of them
                                for ((_, field, _, version, defaultValue) in LocalConfig.getNotificationItems(appContext) ) {

                                    // If this is our first launch, or if local tags are inconsistent so let's make our tags consistent
                                    // OR when we have a new version of a tag then attempt to migrate
                                    if (isFirstLaunch || tagsInconsistent || version > currentNotificationVersion) {
                                        setTagState(it.registrationManager, field, !defaultValue, appContext)
                                    }

                                    //Additionally find the top version for check below
                                    if (version > maxNotificationVersion) maxNotificationVersion = version
                                }

                                // If our MAX version is greater than our locally saved version. Display a dialog to alert our user to any setting changes
                                if (maxNotificationVersion > currentNotificationVersion && !isFirstLaunch && !tagsInconsistent) {
                                    // The dialog is only requested for an upgrade of an existing
                                    // setup. It is never requested on first launch or after local
                                    // tags were rebuilt from empty.
                                    AppPreferences.setNotificationMigrationDialogNeeded(appContext, true)
                                }

                                // Set Migration version to max value, so on next app launch we don't trigger Migration
                                AppPreferences.setNotificationMigrationVersion(appContext, maxNotificationVersion)
                            }
                        }

                        // This runs inside the SDK callback, so the first-launch flag stays set
                        // until the SDK is ready with status 1.
                        if (isFirstLaunch) {
                            AppPreferences.setAppHasLaunched(appContext)
                        }
                    }

                }
                -1 -> {
                    // The -1 status is passed on as the error code for the notification.
                    GoogleApiAvailability.getInstance()
                            .showErrorNotification(appContext, status.status)
                }
                else -> {
                }
            }
        }
    }

    fun migrateMarketingCloudTags() {

        SFMCSdk.configure(appContext, SFMCSdkModuleConfig.build {
            pushModuleConfig = createMarketingCloudConfig()
        }) { status ->
            when (status.status) {
                1 -> {

                    // Get reference to the SDK Singleton
                    SFMCSdk.requestSdk { sdk ->
                        //Append Contact key
                        setMCSdkContactKey(sdk)


// Determine if Push features are available
                        sdk.mp {
                            val localTags = AppPreferences.getMarketingCloudTags(appContext)

                            // With notifications off, push is disabled and tags are cleared on
                            // both sides. return@mp then skips the rest.
                            if (!AppPreferences.isNotificationEnabled(appContext)) {
                                it.pushMessageManager.disablePush()
                                it.registrationManager.edit().clearTags().commit()
                                AppPreferences.setMarketingCloudTags(appContext, setOf())
                                return@mp
                            } else {
                                it.pushMessageManager.enablePush()
                                it.regionMessageManager.disableGeofenceMessaging()

                                val tags = it.registrationManager.tags
                                // The stored tags are replaced by the cloud tags here. localTags
                                // was read before this, so the comparison below uses the earlier
                                // local set.
                                AppPreferences.setMarketingCloudTags(appContext, tags)

                                Timber.d("marketingCloudSdk: tags=$tags")
                                Timber.d("marketingCloudSdk: localTags=$localTags")

                                when {

                                    localTags.isEmpty() -> {
                                        AppPreferences.setMarketingCloudTags(appContext, tags)
                                    }
                                    //We have more tags on the phone than on MC Cloud. Resolve by setting MC to have local tags
                                    localTags.size > tags.size -> {
                                        localTags.removeAll(tags)
                                        it.registrationManager.edit().addTags(localTags).commit()
                                    }

                                    //We have more tags on MC Cloud than locally
                                    localTags.size < tags.size -> {
                                        localTags.addAll(tags)
                                        AppPreferences.setMarketingCloudTags(appContext, localTags)
                                    }
                                }

                            }
                        }


                    }

                }
                -1 -> {
                    // On status -1, this falls back to the full setup, which calls configure
                    // again.
                    initMarketingCloud()
                }
            }
        }
    }

    /**
     * The full setup runs on first launch or when stored tags exist. An existing install with no
     * stored tags goes through tag migration instead.
     */
    fun init(context : Application){
        appContext = context
        // Is apps first launch?
        if (AppPreferences.firstLaunch(appContext)) {
            initMarketingCloud()
        } else if(AppPreferences.getMarketingCloudTags(appContext).isEmpty()){
            migrateMarketingCloudTags()
        } else {
            initMarketingCloud()
        }
    }


    private fun createMarketingCloudConfig(): MarketingCloudConfig {
        // The config values are reloaded every time a config is built, so each configure call gets
        // fresh values.
        initConfigData()
        return MarketingCloudConfig.builder()
            .apply {
                setApplicationId(appId)
                setAccessToken(accessToken)
                setSenderId(senderId)
                setAnalyticsEnabled(true)
                setProximityEnabled(false)
                setGeofencingEnabled(true)
                setMarketingCloudServerUrl(getString(R.string.mc_server_url))
                setMid(mId)
                // Registration is not held back until a contact key is set.
                setDelayRegistrationUntilContactKeyIsSet(false)
                setNotificationCustomizationOptions(
                    NotificationCustomizationOptions.create { context,notificationMessage ->
                        val channelId = NotificationManager.createDefaultNotificationChannel(context)

                        // Set default "content intent" to be open app
                        var contentIntent: PendingIntent? = null


                        // Priority is capiID, then podcast_id, then channel_id, then opening the
                        // app.
                        val capiID = notificationMessage.customKeys.containsKey("capiID")
                        val podcastId = notificationMessage.customKeys.containsKey("podcast_id")
                        val hasChannelId = notificationMessage.customKeys.containsKey("channel_id")

                        when {
                            capiID -> {
                                // The key can be present with a null value. In that case no
                                // content intent is built.
                                val capiID = notificationMessage.customKeys["capiID"]

                                capiID?.let {
                                    contentIntent = NavDeepLinkBuilder(context)
                                        .setGraph(R.navigation.app)
                                        .setDestination(R.id.articleActivity)
                                        .setArguments(AppDirections.showArticle(capiID).arguments)
                                        .setComponentName(MainActivity::class.java)
                                        .createPendingIntent()
                                }
                            }
                            podcastId -> {
                                contentIntent = NavDeepLinkBuilder(context)
                                    .setGraph(R.navigation.app)
                                    .setDestination(R.id.podcast)
                                    .createPendingIntent()

                            }
                            // channel_id leads to the same podcast destination as podcast_id.
                            hasChannelId -> {
                                contentIntent = NavDeepLinkBuilder(context)
                                    .setGraph(R.navigation.app)
                                    .setDestination(R.id.podcast)
                                    .createPendingIntent()
                            }
                            else -> {
                                val inboxIntent = Intent(context, SplashActivity::class.java)
                                // A random request code gives each notification its own
                                // PendingIntent, so FLAG_UPDATE_CURRENT does not replace the
                                // intent of another notification. FLAG_IMMUTABLE is required when
                                // targeting Android 12 and later.
                                contentIntent = PendingIntent.getActivity(context, Random.nextInt(), inboxIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                            }
                        }

                        NotificationManager.getDefaultNotificationBuilder(context, notificationMessage, channelId, R.drawable.status_bar_icon).apply {
                            // A null contentIntent leaves the notification with no content intent.
                            setContentIntent(contentIntent)
                            setAutoCancel(true)
                            setColor(ContextCompat.getColor(context, R.color.colorAccent))
                        }
                    }
                )
            }.build(appContext)
    }

    private fun initConfigData() {
            appId = "YOUR_MC_APP_ID"
            accessToken = "YOUR_MC_ACCESS_TOKEN"
            senderId = getString(R.string.fcm_sender_id)
            mId = getString(R.string.mc_mid)
    }


    private fun getString(@StringRes id: Int) = appContext.getString(id)


    @Throws(JSONException::class)
    fun setMCSdkContactKey(marketingCloudSdk:SFMCSdk){
        // The default key is used only when the account key is null. A blank account key sets
        // nothing and does not fall back.
        AuthAPI.getInstance(appContext).marketingCloudContactKey?.let {
            Timber.d("marketingCloudSdk: setContactKey=$it")
            // Whitespace is trimmed from both ends before the key is set as the profile ID.
            if(it.isNotBlank()) marketingCloudSdk.identity.setProfileId(it.trimStart().trimEnd())
        } ?: run {
            // Set a default key if no contact sessions exist
            AppPreferences.getDefaultContactKey(appContext)?.let {
                Timber.d("marketingCloudSdk: setContactKey=$it")
                if(it.isNotBlank()) marketingCloudSdk.identity.setProfileId(it.trimStart().trimEnd())
            }
        }
    }

}
