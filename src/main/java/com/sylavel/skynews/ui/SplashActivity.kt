/*
 * Shows the splash screen and holds app start until remote configuration has been handled.
 * onCreate starts one Firebase config fetch and the section config fetches, and watches the view
 * model's results. Each handler marks its SplashTask completed, and the splashTasks list shrinks
 * as it does so. When that list is empty, onTaskListChanged routes to onboarding, the what's-new
 * screen or MainActivity, passing on the launching intent's extras and URI. The Firebase result
 * also sets up Chartbeat and the podcast banner. A bad config or a required update can hold
 * startup in a dialog.
 */
package com.sylavel.skynews.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.sylavel.android_analytics.ChartbeatManager
import com.sylavel.api.config.ConfigManager
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.commonui.utils.hideNavigationBar
import com.sylavel.commonui.utils.setDarkStatusBarIconsIfPossible
import com.sylavel.commonui.utils.setTransparentNavigationBar
import com.sylavel.commonui.utils.setTransparentStatusBar
import com.sylavel.handset.podcast.api.cache.PodcastAppConfig
import com.sylavel.handset.podcast.api.model.PodcastEnvironment
import com.sylavel.receipt.utils.TAG
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.ActivitySplashBinding
import com.sylavel.skynews.extentions.getEnvironment
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.extentions.saveFirebaseConfig
import com.sylavel.skynews.extentions.setVisibilityWithAnimation
import com.sylavel.skynews.model.AppEnvironment
import com.sylavel.skynews.model.config.AppConfig
import com.sylavel.skynews.ui.onboarding.OnboardingActivity
import com.sylavel.skynews.ui.viewmodels.SplashTask
import com.sylavel.skynews.ui.viewmodels.SplashViewModel
import com.sylavel.skynews.ui.whatsnew.WhatsNewActivity
import com.sylavel.skynews.util.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Created on first use. It stores the three section configs and discards a saved AppConfig
     * that checkup rejects.
     */
    private val configManager by lazy { ConfigManager(this) }

    override fun initViewBinding(viewLayoutInflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(viewLayoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransparentOnNavigationAndStatusBar()

        // Each of the first four observers handles one fetch result. The splashTasks observer is
        // the only one that triggers navigation.
        viewModel.firebaseConfig.observe(this, ::onFirebaseConfigFetched)
        viewModel.sitemapConfig.observe(this, ::onSitemapConfigFetched)
        viewModel.teamsConfig.observe(this, ::onTeamsConfigFetched)
        viewModel.authorsConfig.observe(this, ::onAuthorsConfigFetched)
        viewModel.splashTasks.observe(this, ::onTaskListChanged)

        // Runs on every onCreate, so a recreated activity fetches again.
        viewModel.fetchFirebaseConfig()
        viewModel.fetchSectionConfigs()

        // hide the navigation bar and use a transparent status bar with dark icons where possible
        window.hideNavigationBar()
        window.setTransparentStatusBar()
        window.setDarkStatusBarIconsIfPossible(this)
    }

    /**
     * Reading the config back after a failed fetch lets an earlier saved config still drive
     * checkup. The error dialog appears only when nothing usable is stored, and it uses the
     * no-connection text only for NetworkError.
     */
    private fun onFirebaseConfigFetched(result: ResultWrapper<*>) {
        var noConnection = false
        if (result is ResultWrapper.Success) {
            application.saveFirebaseConfig(result.value as String)

            // The raw string is saved first and then parsed back through getFirebaseConfig. If
            // that yields null, the method returns here with no checkup or dialog.
            val firebaseConfig = application.getFirebaseConfig() ?: return
            initializeChartBeat(firebaseConfig.isChartbeatEnabled)

            // Tablets get the tab banner image and phones get the mob banner image.
            if (isTablet()) {
                PodcastAppConfig.bannerImage = firebaseConfig.tabPodcastBanner
            } else {
                PodcastAppConfig.bannerImage = firebaseConfig.mobPodcastBanner
            }

            with(PodcastAppConfig) {
                isEnabled = firebaseConfig.isBannerEnabled
                clickUrl = firebaseConfig.actionUrl
                liveRadioUrl = firebaseConfig.liveRadioUrl
                liveRadioIcon = firebaseConfig.liveRadioIcon
            }
            PodcastAppConfig.environment = PodcastEnvironment.PROD
        } else if (result is ResultWrapper.NetworkError) {
            noConnection = true
        }

        val config = application.getFirebaseConfig()
        if (config != null) {
            checkup(config)
        } else {
            showFirebaseConfigError(noConnection)
        }
    }

    /**
     * A failed fetch is only logged. The task is completed either way, so a section config fetch
     * never blocks startup. The teams and authors handlers below follow the same pattern.
     */
    private fun onSitemapConfigFetched(result: ResultWrapper<*>) {
        if (result is ResultWrapper.Success) {
            configManager.saveConfig(result.value)
        } else {
            Log.w(TAG, "Sitemap configuration fetch error")
        }

        viewModel.markTaskAsCompleted(SplashTask.SitemapConfigFetch)
    }

    private fun onTeamsConfigFetched(result: ResultWrapper<*>) {
        if (result is ResultWrapper.Success) {
            configManager.saveConfig(result.value)
        } else {
            Log.w(TAG, "Teams config fetch error")
        }

        viewModel.markTaskAsCompleted(SplashTask.TeamsConfigFetch)
    }

    private fun onAuthorsConfigFetched(result: ResultWrapper<*>) {
        if (result is ResultWrapper.Success) {
            configManager.saveConfig(result.value)
        } else {
            Log.w(TAG, "Authors config fetch error")
        }

        viewModel.markTaskAsCompleted(SplashTask.AuthorConfigFetch)
    }

    /**
     * The progress indicator shows while any task is pending and hides with the transition
     * duration once the list is empty. The empty list starts routing.
     */
    private fun onTaskListChanged(tasks: List<SplashTask>) {
        viewBinding.progress.setVisibilityWithAnimation(
            tasks.isNotEmpty(),
            resources.getInteger(R.integer.durationTransition).toLong()
        )
        if (tasks.isEmpty()) {
            lifecycleScope.launch {

                // Called inside the coroutine launched on lifecycleScope, so the lookup is
                // cancelled if the activity is destroyed.
                val navigateToWhatsNew: Boolean = viewModel.isNavigateToWhatsNewScreen()

                // Onboarding takes precedence: the what's-new check only applies once onboarding
                // has been completed.
                if (AppPreferences.isOnboardingCompleted(this@SplashActivity)) {
                    if (navigateToWhatsNew) {
                        val intent = Intent(this@SplashActivity, WhatsNewActivity::class.java)
                        // The splash is not finished here. resultLauncher finishes it and opens
                        // MainActivity only on RESULT_OK.
                        resultLauncher.launch(intent)
                    } else {
                        startMainActivity()
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        finish()
                    }
                } else {
                    // The launching intent's extras and data URI are copied so they reach
                    // onboarding.
                    startActivity(Intent(this@SplashActivity,
                        OnboardingActivity::class.java).apply {
                        intent?.let { source ->
                            source.extras?.let {
                                putExtras(it)
                            }
                            source.data?.let {
                                setData(it)
                            }
                        }
                    })
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    finish()
                }
            }
        }
    }

    /**
     * The PROD environment uses the production Chartbeat domain string, and every other
     * environment uses the test domain.
     */
    private fun initializeChartBeat(isEnabled: Boolean) {
        val key = when (application.getEnvironment()) {
            AppEnvironment.PROD -> getString(R.string.chartbeat_domain)
            else -> getString(R.string.chartbeat_test_domain)
        }
        ChartbeatManager.initialize(application, isEnabled, key)
    }

    /**
     * A config without newsSdk is removed from ConfigManager so it is not reused, and the
     * unexpected-error dialog is shown. FirebaseConfigFetch is completed here only when no update
     * is needed. Otherwise the update dialog decides.
     */
    private fun checkup(config: AppConfig) {
        if (config.newsSdk == null) {
            configManager.remove(AppConfig::class.java)
            showFirebaseConfigError()
        } else if (config.needUpdate(5520)) {
            showUpdateDialog(config)
        } else {
            viewModel.markTaskAsCompleted(SplashTask.FirebaseConfigFetch)
        }
    }

    /**
     * The update button opens the store and finishes the splash. A forced update has no cancel
     * button, and backing out finishes the activity. An optional update completes the task on
     * cancel or on the negative button, so startup goes on.
     */
    private fun showUpdateDialog(config: AppConfig) {
        val updateConfig = config.newsSdk.update
        // The title is wrapped in a font tag so it renders in black.
        val title = HtmlCompat.fromHtml(
            "<font color='#000000'>${updateConfig.title}</font>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        val builder =
            AlertDialog.Builder(this).setTitle(title).setMessage(updateConfig.description)
        builder.setPositiveButton(R.string.dialog_button_update) { _, _ ->
            startActivity(getPlayStoreIntent(this))
            finish()
        }
        if (updateConfig.isForce) {
            builder.setOnCancelListener { finish() }
        } else {
            builder.setOnCancelListener { viewModel.markTaskAsCompleted(SplashTask.FirebaseConfigFetch) }
                .setNegativeButton(R.string.dialog_button_cancel) { _, _ ->
                    viewModel.markTaskAsCompleted(SplashTask.FirebaseConfigFetch)
                }
        }
        // Touches outside the dialog are ignored, so only the buttons or back can dismiss it.
        builder.create().apply {
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * A market: URI for this app's own package, handled by whichever store app is installed.
     */
    private fun getPlayStoreIntent(context: Context): Intent {
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=${context.packageName}")
        )
    }

    /**
     * Defaults to false, so checkup's call shows the unexpected-error text.
     */
    private fun showFirebaseConfigError(noConnection: Boolean = false) {
        if (noConnection) {
            showFirebaseConfigError(R.string.no_connection, R.string.config_error_no_connection)
        } else {
            showFirebaseConfigError(R.string.unexpected_error, R.string.dialog_msg_unexpected)
        }
    }

    /**
     * Try again refetches the Firebase config, and the new result comes back through
     * onFirebaseConfigFetched. Backing out finishes the splash. A titleRes of 0 leaves the dialog
     * without a title.
     */
    private fun showFirebaseConfigError(titleRes: Int, messageRes: Int) {
        AlertDialog.Builder(this).setMessage(messageRes)
            .setPositiveButton(R.string.dialog_button_try_again) { _, _ ->
                viewModel.fetchFirebaseConfig()
            }
            .setOnCancelListener { finish() }
            .apply {
                if (titleRes != 0) setTitle(titleRes)
            }.also { builder ->
                builder.create().apply {
                    setCanceledOnTouchOutside(false)
                    show()
                }
            }
    }

    /**
     * Like the onboarding route, this forwards the launching extras and data URI to MainActivity.
     */
    private fun startMainActivity() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java).apply {
            intent?.let { source ->
                source.extras?.let {
                    putExtras(it)
                }
                source.data?.let {
                    setData(it)
                }
            }
        })
    }

    /**
     * Set transparent status bar and navigation bar for {@code Activity}
     */
    private fun setTransparentOnNavigationAndStatusBar() {
        window.setTransparentNavigationBar()
        window.setTransparentStatusBar()
    }

    /**
     * Registered in a property initializer, so registration happens at construction, before the
     * activity is started, as the Activity Result API requires. Any result other than RESULT_OK
     * leaves the splash open with no further action.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
                startMainActivity()
            }
        }
}
