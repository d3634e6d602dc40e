package com.sylavel.comments.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as a () -> Job, so it can be passed wherever a lambda is expected.
 */
internal class OpenSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Job {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(): Job {
        // show() suspends while the sheet animates, so it runs in a launched coroutine.
        return coroutineScope.launch { modalBottomSheetState.show() }
    }
}
