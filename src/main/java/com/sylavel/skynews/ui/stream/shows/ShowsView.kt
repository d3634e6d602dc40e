/*
 * Groups the shows screen's state, event and effect types; the state starts empty, not loading and
 * without error, and UIEvent and UIEffect declare no members here.
 */
package com.sylavel.skynews.ui.stream.shows

import com.sylavel.skynews.ui.models.VideoShow
import com.sylavel.skynews.ui.viewmodels.UiEffect
import com.sylavel.skynews.ui.viewmodels.UiEvent
import com.sylavel.skynews.ui.viewmodels.UiState

object ShowsView {
    data class UIState(
        val videoShows: List<VideoShow> = listOf(),
        val isLoading: Boolean = false,
        val hasError: Boolean = false
    ) : UiState

    interface UIEvent : UiEvent

    sealed class UIEffect : UiEffect
}
