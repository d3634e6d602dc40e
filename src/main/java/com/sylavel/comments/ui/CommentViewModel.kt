/*
 * Handles the comments page arguments in two steps. SetCommentsArgument stores the encoded string
 * under KEY_NAME in the SavedStateHandle. SetCommentsBasicInfo then reads it back, decodes and
 * parses it, and publishes both forms in commentsUiState. Until that second event the state holds
 * empty placeholder arguments.
 */
package com.sylavel.comments.ui

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.comments.uistate.UiEvent
import com.sylavel.comments.uistate.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the comments page arguments for CommentsFragment. The URI-encoded JSON argument is kept in
 * the SavedStateHandle, so a recreated fragment finds it again.
 */
class CommentViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val _commentsUiState = MutableStateFlow(
        UiState(commentsArgs = CommentsArgs(articleId = "", guidelines = ""))
    )
    val commentsUiState: StateFlow<UiState> = _commentsUiState.asStateFlow()

    fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.SetCommentsArgument -> savedStateHandle[KEY_NAME] = event.encodeStringArg
            UiEvent.SetCommentsBasicInfo -> {
                // If nothing was stored, the event does nothing, so SetCommentsBasicInfo must come
                // after SetCommentsArgument.
                val encodedArgs: String = savedStateHandle[KEY_NAME] ?: return
                // Uri.decode undoes the Uri.encode in CommentsActivity, and malformed JSON makes
                // Gson throw here.
                val commentsArgs = Gson().fromJson(Uri.decode(encodedArgs), CommentsArgs::class.java)
                _commentsUiState.update {
                    it.copy(arguments = encodedArgs, commentsArgs = commentsArgs)
                }
            }
        }
    }

    companion object {
        private const val KEY_NAME = "initialCommentArgsValue"
    }
}
