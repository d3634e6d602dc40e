/*
 * Builds Material 3 ButtonColors for filled buttons. Enabled colors come from the current theme's
 * primary and onPrimary, and disabled colors come from the fixed Neutral400 and Neutral100 palette
 * values.
 */
package com.sylavel.designsystem.core.components

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.sylavel.designsystem.core.design.Neutral100
import com.sylavel.designsystem.core.design.Neutral400

object NCAButtonDefaults {
    /**
     * Must be called during composition because its defaults read MaterialTheme. Each argument
     * overrides only its own slot and is passed unchanged to ButtonDefaults.buttonColors.
     */
    @Composable
    fun filledButtonColors(
        containerColor: Color = MaterialTheme.colorScheme.primary,
        contentColor: Color = MaterialTheme.colorScheme.onPrimary,
        disabledContainerColor: Color = Neutral400,
        disabledContentColor: Color = Neutral100
    ): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )
}
