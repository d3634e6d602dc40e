package com.sylavel.comments.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sylavel.comments.design.LocalCommentDesignToken

/**
 * Same 100.dp centred loading row as CommentsScreenSingletons.lambda2; only the indicator colour
 * source differs.
 */
object MyActivityScreenSingletons {
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .height(100.dp)
        ) {
            // The colour is read from LocalCommentDesignToken at composition time, so it follows
            // whichever token is provided above this item rather than a fixed colour.
            CircularProgressIndicator(
                Modifier.align(Alignment.Center),
                LocalCommentDesignToken.current.actionColorPrimary
            )
        }
    }
}
