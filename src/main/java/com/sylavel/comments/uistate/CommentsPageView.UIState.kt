package com.sylavel.comments.uistate

import com.sylavel.comments.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the comments page: title, user, comment list and loading/posting flags
 */

data class UIState(
    val topAppBarTitle: String,
    val userName: String = "",
    val isLoading: Boolean = false,
    val commentList: StateFlow<List<Any>> = MutableStateFlow(emptyList()),
    val errorMessage: String? = null,
    val isAssetClosed: Boolean = false,
    val isCommentAllowed: Boolean = false,
    val isCommentPostSuccessful: Boolean = false,
    val nestedLoading: Boolean = false
) : UiState
