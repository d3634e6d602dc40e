/*
 * Makes one page-view tracking call when run as a disposable effect block, choosing the call by
 * whether tracking metadata was supplied.
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.manager.CommentTrackingMetaData

/* Tracks the page view, from the given metadata or as opened from settings */
internal class MyActivityScreenTrackingEffect(
    private val commentTrackingMetaData: CommentTrackingMetaData?,
    private val viewModel: MyActivityViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = commentTrackingMetaData?.let {
        viewModel.trackMyActivityPage(it)
        // DisposableEffect needs a DisposableEffectResult, so each branch ends with an empty
        // onDispose. Nothing is undone when the effect leaves.
        scope.onDispose {
        }
    } ?: run {
        viewModel.trackMyActivityFromSettings()
        scope.onDispose {
        }
    }
}
