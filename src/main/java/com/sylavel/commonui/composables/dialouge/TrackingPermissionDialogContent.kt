/*
 * Draws the tracking permission prompt as a fixed white card whose two full-width buttons hand the
 * choice back through onDeny and onAllow.
 */
package com.sylavel.commonui.composables.dialouge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The tracking permission card: title, description, then the "ask app not to track" (onDeny) and
 * "allow" (onAllow) buttons, whose labels are the lambdas of
 * ComposableSingletonsTrackingPermissionDialogContent.
 */
@Composable
fun TrackingPermissionDialogContent(
    title: String?,
    description: String?,
    onDeny: () -> Unit,
    onAllow: () -> Unit
) {
    // Container and text colours are fixed rather than themed, so the card looks the same in dark
    // mode.
    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null title or description is left out entirely.
            title?.let {
                Text(text = it, color = Color.Black, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            }
            description?.let {
                // The spacer sits inside let, so no gap is left above a missing description.
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = it, color = Color.Black, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
            }
            // Always present, so the buttons keep a 16dp gap even with no text above them.
            Spacer(modifier = Modifier.height(16.dp))
            // Deny comes first; its label content is lambda1, cast to the RowScope content type
            // that TextButton expects.
            TextButton(
                onClick = onDeny,
                modifier = Modifier.fillMaxWidth(),
                content = lambda1 as @Composable RowScope.() -> Unit
            )
            // Allow sits below deny at the same full width, labelled by lambda2.
            TextButton(
                onClick = onAllow,
                modifier = Modifier.fillMaxWidth(),
                content = lambda2 as @Composable RowScope.() -> Unit
            )
        }
    }
}
