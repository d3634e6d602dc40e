/*
 * Shows a warning screen before account deletion: an app bar with a back arrow, a scrollable block
 * of warning and store-direction text, and a button that moves on to the request initiator route
 * in DeleteMyAccountScreens. Going back and going forward use different paths. The back arrow goes
 * through the activity's back-press dispatcher, taken from composition locals. The button goes
 * through the passed NavController. No state is kept apart from the scroll position.
 */
package com.sylavel.skynews.ui.deleteaccount

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.sylavel.commonui.composables.AppBarWithBackButton
import com.sylavel.commonui.composables.ScalableText
import com.sylavel.commonui.composables.neutral900
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.MSB18
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.compose.colorPrimary
import com.sylavel.skynews.ui.compose.colorTitle
import com.sylavel.skynews.ui.compose.components.SkyOutlinedButton

@Composable
fun DeleteMyAccountWarningScreen(navController: NavController) {
    // The composition local may hold no owner, making both values null. The safe call in
    // onBackClick then makes the back arrow do nothing instead of crashing.
    val onBackPressedDispatcherOwner =
        LocalOnBackPressedDispatcherOwner.current
    val onBackPressed =
        onBackPressedDispatcherOwner?.onBackPressedDispatcher

    Surface {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Back goes through the dispatcher rather than popping the NavController, so any
            // enabled back callbacks registered with the dispatcher get the event as they would
            // for a system back press.
            AppBarWithBackButton(
                title = stringResource(id = R.string.delete_my_account),
                modifier = Modifier
                    .padding(horizontal = 12.dp),
                backButtonIconTint = colorPrimary,
                titleTextStyle = MSN14.copy(color = colorTitle),
                labelTextStyle = MSB18.copy(color = colorTitle),
                onBackClick = {
                    onBackPressed?.onBackPressed()
                }
            )
            // Vertical scrolling keeps the text and button reachable when the localized text or
            // font scale outgrows the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(
                        rememberScrollState()
                    ),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 0.9 width matches the button's fillMaxWidth(0.9f), so inside this centered
                // column the text block and the button share the same left and right edges.
                Column(
                    Modifier.fillMaxWidth(0.9f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    ScalableText(
                        text = stringResource(R.string.delete_my_account_warning),
                        color = colorPrimary,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    ScalableText(
                        text = stringResource(R.string.delete_my_account_play_store_direction),
                        color = colorPrimary,
                        style = MaterialTheme.typography.bodyMedium.copy(color = neutral900)
                    )
                }
                // navigate is called without options, so this warning screen stays on the back
                // stack under the initiator screen.
                SkyOutlinedButton(
                    text = stringResource(R.string.delete_my_account),
                    onClick = {
                        navController.navigate(DeleteMyAccountScreens.RequestInitiatorScreen.route)

                    },
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(bottom = 32.dp)
                )
            }
        }
    }

}
