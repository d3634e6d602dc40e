package com.sylavel.comments.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OpenSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function0<Job> {
    /**
     * show() suspends, so it runs in the given scope; the returned Job can cancel it.
     */
    override fun invoke(): Job {
        return coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
}
