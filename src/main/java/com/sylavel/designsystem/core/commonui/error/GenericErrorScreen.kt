/*
 * Renders a full-size error view with a message and a retry text button, stacked and centered,
 * where the caller supplies the retry action.
 */
package com.sylavel.designsystem.core.commonui.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.sylavel.designtoken.R

/**
 * Default texts come from string resources and the message style from the theme, so they resolve
 * during composition; onRetryClicked runs on each button tap.
 */
@Composable
fun GenericErrorScreen(
    modifier: Modifier = Modifier,
    errorText: String = stringResource(R.string.unable_to_load_web_content),
    retryLabel: String = stringResource(R.string.tap_to_try_again),
    messageTextStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    onRetryClicked: () -> Unit
) {
    // The Box fills whatever space the passed modifier allows, letting the column center itself
    // inside it.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Horizontal alignment is Start, but both children override it with CenterHorizontally, so
        // each line centers under the wider one.
        Column(
            modifier = Modifier.align(alignment = Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = errorText,
                modifier = Modifier
                    .wrapContentWidth()
                    .align(alignment = Alignment.CenterHorizontally),
                style = messageTextStyle
            )

            TextButton(
                onClick = onRetryClicked,
                modifier = Modifier
                    .wrapContentWidth()
                    .align(alignment = Alignment.CenterHorizontally)
            ) {
                // The retry label always uses labelMedium, whatever messageTextStyle is passed.
                Text(
                    text = retryLabel,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
