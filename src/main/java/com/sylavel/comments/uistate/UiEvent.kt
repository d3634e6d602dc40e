package com.sylavel.comments.uistate

/**
 * This is separate from com.sylavel.comments.UiEvent, so code here that needs both must qualify
 * one.
 */
sealed class UiEvent {
    data class SetCommentsArgument(val encodeStringArg: String) : UiEvent()
    object SetCommentsBasicInfo : UiEvent()
}
