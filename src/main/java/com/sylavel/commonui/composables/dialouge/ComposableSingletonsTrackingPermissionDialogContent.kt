/*
 * Wraps two button labels, one asking the app not to track and one allowing tracking, as
 * composable lambda instances. They are created once at file level, so each reference reuses the
 * same object.
 */
package com.sylavel.commonui.composables.dialouge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.sylavel.commonui.R

// Button content of the tracking permission dialog, shared as composable lambda singletons
private val lambda1Content: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.ask_app_not_to_track),
        color = Color.Black
    )
}

val lambda1: ComposableLambda = composableLambdaInstance(1069382605, false, lambda1Content)

/**
 * The text is black whatever the theme, and the RowScope receiver lets it sit in a button's
 * content row.
 */
private val lambda2Content: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.allow),
        color = Color.Black
    )
}

val lambda2: ComposableLambda = composableLambdaInstance(-1149077884, false, lambda2Content)
