/*
 * Supplies the text content for a report button and a preview of ReportCommentDialog for the
 * REPORT_COMMENT type. The label's font family comes from LocalCommentDesignToken, so it follows
 * whatever token value is current where the label is composed.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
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
import com.sylavel.comments.models.FlagActionItemType
import com.sylavel.designsystem.core.components.ScalableText

/**
 * Typed as a RowScope extension so it can fill a row-shaped content slot such as a button's, and
 * it passes no color, unlike continueButtonText.
 */
internal val reportButtonText: @Composable RowScope.() -> Unit = {
    ScalableText(
        text = stringResource(R.string.text_report),
        fontSize = 16.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Bold,
        fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
    )
}

@Preview(device = "spec:width=1080px,height=1920px,dpi=420")
@Composable
fun ReportCommentScreenPreview() {
    Surface {
        // The remember call keeps one MutableState across recompositions of the preview, starting
        // at true.
        val state = remember {
            mutableStateOf(true)
        }
        // The callback ignores both of its arguments, so nothing happens when the dialog invokes
        // it.
        ReportCommentDialog(flagActionItemType = FlagActionItemType.REPORT_COMMENT, state, { _, _ -> })
    }
}
