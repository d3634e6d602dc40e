/*
 * Shows the "what's new" content by collecting the UI state of WhatsNewViewModel and switching
 * between an error screen, a loading screen and the feature list. Data flows one way from the view
 * model's state into the composables, and user actions flow back either as view-model events
 * (retry) or as an activity result. On success, the list is sized as a fraction of the window
 * chosen from the width size class. Both of the list's buttons end the activity with RESULT_OK and
 * an empty Intent, and the status bar is set to white while this content is shown.
 */
package com.sylavel.skynews.ui.whatsnew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sylavel.designsystem.core.commonui.error.GenericErrorScreen
import com.sylavel.designsystem.core.commonui.whatsnew.ui.WhatsNewScreen
import com.sylavel.designsystem.core.components.LoadingScreen
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.SkyNewsTheme
import com.sylavel.skynews.ui.compose.graniteGray
import com.sylavel.skynews.ui.compose.sky_red
import com.sylavel.skynews.ui.whatsnew.states.WhatsNewView
import com.sylavel.skynews.ui.whatsnew.viewmodel.WhatsNewViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhatsNewActivity : Hilt_WhatsNewActivity() {
    /**
     * The viewModels() delegate scopes the instance to this activity, so the same view model and
     * its state are kept across configuration changes such as rotation.
     */
    private val viewModel: WhatsNewViewModel by viewModels()

    /**
     * The opt-in is required because calculateWindowSizeClass is marked as experimental Material 3
     * API.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SkyNewsTheme {
                val systemUiController = rememberSystemUiController()
                val useDarkIcons = true

                // SideEffect runs after every successful composition, so the status bar colour is
                // re-applied on each recomposition. Dark icons are used in both themes, to
                // keep them visible on the white bar.
                SideEffect {
                    systemUiController.setStatusBarColor(Color.White, darkIcons = useDarkIcons)
                }

                // Collection pauses while the activity's lifecycle is below STARTED, and each new
                // state triggers recomposition of the when block below.
                val uiState: WhatsNewView.UIState by viewModel.uiState.collectAsStateWithLifecycle()
                when (uiState) {
                    // Retry does not change the state here; it sends InitiateNewFeatureFetching to
                    // the view model, and the screen changes only once the view model publishes a
                    // new state.
                    WhatsNewView.UIState.Error -> {
                        GenericErrorScreen(
                            errorText = stringResource(id = R.string.whats_new_content_load_error),
                            onRetryClicked = {
                                viewModel.setEvent(WhatsNewView.UIEvent.InitiateNewFeatureFetching)
                            },
                        )
                    }

                    WhatsNewView.UIState.Loading -> {
                        LoadingScreen()
                    }

                    is WhatsNewView.UIState.Success -> {
                        // The size class is recalculated when the window changes, so rotating or
                        // resizing can switch the fractions.
                        val windowSizeClass = calculateWindowSizeClass(this@WhatsNewActivity)
                        // For example, a Compact phone gives 0.9 width and 0.9 height, a Medium
                        // window gives 0.6 width and 0.8 height, and an Expanded window gives 0.4
                        // width and 0.8 height.
                        val widthFraction = when (windowSizeClass.widthSizeClass) {
                            WindowWidthSizeClass.Compact -> 0.9f
                            WindowWidthSizeClass.Medium -> 0.6f
                            else -> 0.4f
                        }

                        // Height fraction depends on the width size class
                        val heightFraction = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
                            0.9f
                        } else {
                            0.8f
                        }

                        // uiState is a delegated property, so Kotlin cannot smart-cast it after
                        // the is check, which is why each argument casts it explicitly to Success.
                        WhatsNewScreen(
                            newFeatures = (uiState as WhatsNewView.UIState.Success).newFeatures,
                            screenTitle = (uiState as WhatsNewView.UIState.Success).screenTitle ?: "What's New", // Default value
                            modifier = Modifier
                                .fillMaxWidth(widthFraction)
                                .fillMaxHeight(heightFraction),
                            headingTextStyle = MaterialTheme.typography.headlineSmall,
                            featureTitleTextStyle = MaterialTheme.typography.bodyMedium.copy(graniteGray),
                            nextButtonColors = ButtonDefaults.elevatedButtonColors().copy(
                                containerColor = sky_red,
                                contentColor = Color.White,
                            ),
                            nextButtonModifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp),
                            onBackButtonClicked = {
                                setResult(Activity.RESULT_OK, Intent())
                                finish()
                            },
                            onNextButtonClicked = {
                                setResult(Activity.RESULT_OK, Intent())
                                finish()
                            },
                        )
                    }
                }
            }
        }
    }
}
