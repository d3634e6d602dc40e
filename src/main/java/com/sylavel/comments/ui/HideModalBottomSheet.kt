/*
 * Suspends until the given modal bottom sheet finishes animating to hidden.
 */
package com.sylavel.comments.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun  hideModalBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
