/*
 * Shows a modal bottom sheet on demand: calling the object launches the suspending show() in the
 * supplied scope and returns that Job, so callers can cancel or join it.
 */
package com.sylavel.comments.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class OpenSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Job {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(): Job = coroutineScope.launch {
        modalBottomSheetState.show()
    }
}
