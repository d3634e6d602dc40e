/*
 * Shows a screen that blocks a story behind login or subscription and records a breach page view
 * for it. getIntent stores a serializable BreachIntentExtra under "intent_extra", and onCreate
 * reads it back to fill BreachScreen with the story's title, image and video details. Prices come
 * from the view model's state. The login and subscribe buttons start other activities through
 * result launchers. When either returns, the app-wide entitlement is checked, and the screen
 * closes only once the user is premium.
 */
package com.sylavel.skynews.ui.compose.screens.roadblock

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.sylavel.commonui.utils.setTransparentStatusBar
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.screen.BreachPageViewRecord
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.BreachInfoType
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.model.isPremiumUser
import com.sylavel.skynews.ui.AuthenticationActivity
import com.sylavel.skynews.ui.compose.SkyNewsTheme
import com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Breach Activity class
 */
@AndroidEntryPoint
class BreachActivity : Hilt_BreachActivity() {
    /**
     * Registered as a field so it exists before the activity starts. The callback ignores the
     * returned result code and checks only the app's entitlement, so backing out of the plan
     * chooser leaves this screen open.
     */
    private val planChooserActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if ((application as SNApp).entitlementStatus.value.isPremiumUser) {
            finish()
        }
    }

    /**
     * Same entitlement check after login: a login that does not grant premium keeps the breach
     * screen showing.
     */
    private val loginActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if ((application as SNApp).entitlementStatus.value.isPremiumUser) {
            finish()
        }
    }

    /**
     * Hilt fills this during super.onCreate, so it is only safe to use after that call.
     */
    @Inject
    lateinit var trackingContext: NewsAuTrackingContextV2

    val viewModel: BreachViewModel by viewModels()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setTransparentStatusBar()

        // From API 33 the typed overload is used. Older versions cast with as?, which gives null
        // for a missing or wrong-typed extra. A null extra renders empty strings, false flags and
        // no duration.
        val intentExtra: BreachIntentExtra? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "intent_extra",
                BreachIntentExtra::class.java
            )
        } else {
            intent.getSerializableExtra("intent_extra") as? BreachIntentExtra
        }

        // priceDetails is collected inside the composition, so the screen recomposes whenever the
        // view model emits new prices.
        setContent {
            SkyNewsTheme {
                Scaffold { innerPadding ->
                    BreachScreen(
                        modifier = Modifier.padding(bottom = innerPadding.calculateBottomPadding()),
                        breachTitle = getString(R.string.stream_breach_title),
                        breachMessage = getString(R.string.stream_breach_message),
                        storyBlockTitle = intentExtra?.breachStoryTitle.orEmpty(),
                        storyBlockImageUrl = intentExtra?.breachStoryImage.orEmpty(),
                        hasVideo = intentExtra?.hasVideo ?: false,
                        isArticleBreach = intentExtra?.isArticleBreach ?: false,
                        storyBlockVideoDuration = intentExtra?.videoDuration,
                        priceDetails = viewModel.priceDetails.collectAsState().value,
                        onLoginButtonClick = {
                            val intent = Intent(this@BreachActivity, AuthenticationActivity::class.java)
                            intent.putExtra("requestCode", 7)
                            loginActivityLauncher.launch(intent)
                        },
                        onSubscribeNowButtonClick = {
                            val intent = Intent(this@BreachActivity, SubscriptionPlanChooserActivity::class.java)
                            planChooserActivityLauncher.launch(intent)
                        },
                        onBack = {
                            this@BreachActivity.onBackPressedDispatcher.onBackPressed()
                        }
                    )
                }
            }
        }

        // Route, content type and title are each null when the extra or its analyticData is
        // missing, and they are passed on as null.
        val route = intentExtra?.analyticData?.route
        val contentType = intentExtra?.analyticData?.contentType
        val title = intentExtra?.analyticData?.article?.mTitle
        val pageName = AEPDataMapper.getDefaultBreachPageName("sky", route, contentType, title)
        // The same pageName fills both of the first two arguments. The content type is lowercased
        // with Locale.ROOT so the value does not change with the device locale. The breach type is
        // always registered premium.
        val breachPageViewData = TrackingMetadata.getDefaultBreachPageViewData(pageName, pageName, (intentExtra?.analyticData?.contentType?.lowercase(Locale.ROOT)), route, BreachInfoType.BREACH_TYPE_REGISTERED_PREMIUM)
        val trackingMetadata = with(AnalyticsHelper) { breachPageViewData.addAnalyticsArticle(intentExtra?.analyticData?.article) }

        // This runs on every onCreate, so recreating the activity, for example on rotation,
        // records another page view.
        trackingContext.screen(
            BreachPageViewRecord(
                trackingMetadata
            )
        )
    }

    companion object {
        /**
         * The key must match the one onCreate reads, or the screen opens with empty story data.
         */
        fun getIntent(context: Context, extra: BreachIntentExtra): Intent {
            val intent = Intent(context, BreachActivity::class.java)
            intent.putExtra("intent_extra", extra)
            return intent
        }
    }
}
