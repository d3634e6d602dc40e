/*
 * Draws the onboarding welcome screen: a full-screen background image with a centred column
 * holding the brand logo and the action buttons. The logo and the buttons take a share of the
 * screen width chosen from the window width size class. Each button calls an optional callback,
 * which may be null. The login button appears only when the entitlement status does not count as
 * logged in.
 */
package com.sylavel.skynews.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.sylavel.commonui.utils.findActivity
import com.sylavel.skynews.R
import com.sylavel.skynews.model.AppEnvironment
import com.sylavel.skynews.model.EntitlementStatus
import com.sylavel.skynews.model.isLoggedIn
import com.sylavel.skynews.ui.compose.components.SkyFilledRedButton
import com.sylavel.skynews.ui.compose.components.SkyOutlinedButton

@Composable
fun WelcomeScreen(
    onGetStartedButtonClick: (() -> Unit)? = null,
    onLoginButtonClick: (() -> Unit)? = null,
    status: EntitlementStatus?,
    onAppEnvironmentChange: ((isReleaseBuild: AppEnvironment) -> Unit)? = null,
) {

    val debugSectionVisibility = remember { mutableStateOf(false) }

    // The size class comes from the activity reached through the current context, and is
    // recomputed when the window size changes.
    val widthSize = calculateWindowSizeClass(activity = LocalContext.current.findActivity())

    // Sets the share of the width used by the logo and the buttons, so they get narrower on wider
    // windows: a Medium window uses 60 percent, an Expanded window uses 45 percent, and Compact or
    // any other class uses 80 percent.
    val screenPercentage = when (widthSize.widthSizeClass) {
        WindowWidthSizeClass.Medium -> 0.6f
        WindowWidthSizeClass.Expanded -> 0.45f
        else -> 0.8f
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // FillBounds stretches the background to the exact size of the box, ignoring its aspect
        // ratio.
        Image(
            painter = painterResource(id = R.drawable.onbording_welcome_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // Takes 80 percent of the height, and SpaceBetween puts the logo area at the top and the
        // buttons at the bottom.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.8f),

            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // weight(1f) gives the logo box all the height the button column does not use, and the
            // logo is centred in that space.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(screenPercentage),
                contentAlignment = Alignment.Center
            ) {

                Image(
                    painter = painterResource(id = R.drawable.ic_brand_logo_xl),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().clickable { },
                    contentScale = ContentScale.FillWidth
                )

            }


            // Uses the same width share as the logo, so the button edges line up with the logo.
            Column(
                modifier = Modifier
                    .fillMaxWidth(screenPercentage),

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The safe call means that a null callback leaves the button doing nothing.
                SkyFilledRedButton(
                    onClick = { onGetStartedButtonClick?.invoke() },
                    modifier = Modifier.fillMaxWidth(),
                    text = "Get Started"
                )
                // isLoggedIn is called on the nullable status, so the login button and its spacer
                // depend on that check even when no status has been given.
                if (!status.isLoggedIn()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    SkyOutlinedButton(
                        onClick = { onLoginButtonClick?.invoke() },
                        modifier = Modifier.fillMaxWidth(),
                        text = "Log in with existing account",
                        backgroundColor = Color.Transparent
                    )
                }

            }
        }
    }
}
