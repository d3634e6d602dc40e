package com.sylavel.comments.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Lets non-suspending callers, such as closeSheet, hide the sheet by launching in the given scope.
 */
class CloseSheetAction(
    val coroutineScope: CoroutineScope,
    val modalBottomSheetState: ModalBottomSheetState
) : () -> Job {
    /**
     * Returns the Job, so callers can wait for or cancel the hide. Cancelling the scope stops it
     * too.
     */
    override fun invoke(): Job = coroutineScope.launch {
        hideModalBottomSheet(modalBottomSheetState)
    }

}
