/*
 * Holds shared composable lambdas: a bold, centred done label for a slot that lays content out in
 * a row, and a ThankYouDialog drawn inside a Surface. `lambda-3` reads `lambda-2` each time it
 * runs, so both always show the same dialog.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.designsystem.core.components.ScalableText

internal object ComposableSingletonsThankyouDialogKt {
    /**
     * The font family is read from LocalCommentDesignToken during composition, so the label
     * follows whatever design token an enclosing provider supplies.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        ScalableText(
            text = stringResource(R.string.text_done),
            fontSize = 16.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * The single callback is a no-op, so interacting with the dialog changes no state.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        ThankYouDialog({})
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Surface(content = `lambda-2`)
    }
}
