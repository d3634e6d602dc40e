/*
 * Supplies the bold 16sp continue label for a button row and a preview of ReportIssueDialog. The
 * label's color and font family both come from LocalCommentDesignToken, with the text drawn in
 * inverseColorPrimary.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.designsystem.core.components.ScalableText

internal val continueButtonText: @Composable RowScope.() -> Unit = {
    ScalableText(
        text = stringResource(R.string.text_continue),
        color = LocalCommentDesignToken.current.inverseColorPrimary,
        fontSize = 16.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Bold,
        fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
    )
}

@Preview(device = "spec:width=1080px,height=1920px,dpi=420")
@Composable
private fun ProvideRevampedComposeTextTheme() {
    val state = remember {
        mutableStateOf(true)
    }
    // The remembered state starts at true and the empty lambda makes the dialog's callback do
    // nothing.
    ReportIssueDialog(state, {})
}
