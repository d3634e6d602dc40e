/*
 * Builds a shared lambda that renders EditScreen from fixed sample values.
 */
package com.sylavel.comments.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Preview content for the edit screen with sample data.
internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
    -1677600670,
    false,
    @Composable {
        // The five-argument callback discards every argument, so actions in this rendering have no
        // effect.
        EditScreen(
            "1873236-123123-12222",
            0L,
            null,
            { _, _, _, _, _ -> },
            index = 0,
            text = ""
        )
    }
) as @Composable () -> Unit
