/*
 * Shows a centred dialog with a bold thank-you heading, a smaller report-received line and a
 * filled button. Both texts use the comments font family from LocalCommentDesignToken.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.designsystem.core.components.FilledButton
import com.sylavel.designsystem.core.components.ScalableText

/**
 * Thanks the user once a report has been received; Done and a dismiss both call onDismiss.
 */
@Composable
fun ThankYouDialog(onDismiss: () -> Unit) {
    // The dialog keeps no open flag of its own and stays while the caller composes it, so
    // onDismiss must change the caller's state to close it.
    Dialog(onDismissRequest = onDismiss) {
        // Background comes before padding, so the 24 dp padding sits inside the coloured area.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ScalableText(
                text = stringResource(R.string.comment_thank_you),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                textAlign = TextAlign.Center,
            )
            // The 8 dp top padding separates this line from the heading, and the 16 dp bottom
            // padding separates it from the button.
            ScalableText(
                text = stringResource(R.string.comment_report_received),
                modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                fontSize = 14.sp,
                fontStyle = FontStyle.Normal,
                fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                textAlign = TextAlign.Center,
            )
            // The label is a composable lambda held in ComposableSingletonsThankyouDialogKt. A tap
            // calls the same onDismiss as a back press or a tap outside the dialog.
            FilledButton(onClick = onDismiss, text = ComposableSingletonsThankyouDialogKt.`lambda-1`)
        }
    }
}
