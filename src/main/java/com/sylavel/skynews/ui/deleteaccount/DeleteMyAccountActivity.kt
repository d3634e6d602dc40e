/*
 * Hosts a two-step account-deletion flow in Compose. onCreate reads the privacy policy link from
 * the app's remote config and makes the status bar transparent. It then sets themed content: a
 * Scaffold around a NavHost that starts on the warning screen. The warning screen is the only one
 * given the nav controller. The request screen receives the policy link and the user's thinkId.
 */
package com.sylavel.skynews.ui.deleteaccount

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.sylavel.au.newsauthapi.auth.api.AuthAPI
import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.setTransparentStatusBar
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.extentions.isDarkTheme
import com.sylavel.skynews.ui.compose.SkyNewsTheme

class DeleteMyAccountActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app: SNApp = application as SNApp
        // Resolved once per onCreate; a missing config or missing policy value becomes an empty
        // string, which is passed unchanged to the request screen.
        val privacyPolicyLink = app.getFirebaseConfig()?.privacyPolicy.orEmpty()

        window.setTransparentStatusBar()

        setContent {
            val view = LocalView.current
            val isDarkMode = isDarkTheme(this@DeleteMyAccountActivity)
            // Light status bar icons only when the app is not in dark theme
            LaunchedEffect(true) {
                // Keyed on a constant, so this runs once when the content enters composition and
                // is not rerun if isDarkMode changes while the content stays composed.
                WindowCompat.getInsetsController(
                    view.context.findActivity().window,
                    view,
                ).isAppearanceLightStatusBars = !isDarkMode
            }
            SkyNewsTheme {
                val controller = rememberNavController()
                // Only the Scaffold's bottom inset is applied, leaving the top of the content free
                // to draw beneath the transparent status bar.
                Scaffold { pv ->
                    Box(modifier = Modifier.padding(bottom = pv.calculateBottomPadding())) {
                        NavHost(
                            navController = controller,
                            startDestination = DeleteMyAccountScreens.Warning.route
                        ) {

                            composable(DeleteMyAccountScreens.Warning.route) {
                                DeleteMyAccountWarningScreen(controller)
                            }

                            composable(DeleteMyAccountScreens.RequestInitiatorScreen.route) {
                                // Read whenever this destination composes; a null profile or null
                                // thinkId gives an empty string.
                                val userProfile = app.authenticationRepository.userProfile
                                DeleteMyAccountRequestInitiatorScreen(
                                    privacyPolicyLink,
                                    userProfile?.thinkId.orEmpty()
                                )
                            }
                        }

                    }
                }
            }
        }
    }
}
