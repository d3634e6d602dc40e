/*
 * Builds the close icon once as a shared top-level lambda, tinted with the enclosing theme's
 * onBackground color.
 */
package com.sylavel.comments.component

import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource

// Close icon shown on the edit screen.
internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
    91758437,
    false,
    @Composable {
        // The null content description leaves the icon without an accessibility label.
        Icon(
            painterResource(id = android.R.drawable.ic_menu_close_clear_cancel), null, tint = MaterialTheme.colorScheme.onBackground
        )
    }
) as @Composable () -> Unit
