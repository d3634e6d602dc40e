package com.sylavel.skynews.ui.stream.episodes

import com.sylavel.skynews.ui.models.EpisodeItemData
import com.sylavel.skynews.ui.models.ShowHeaderData
import com.sylavel.skynews.ui.viewmodels.UiEvent
import com.sylavel.skynews.ui.viewmodels.UiState

/**
 * [EpisodesView] MVI state class for state management of
 * [com.sylavel.skynews.ui.viewmodels.VideoShowsEpisodesViewModel]
 */
object EpisodesView {
    /**
     * uiBlocks holds ShowHeader, EpisodeHeader and EpisodeItem blocks in display order.
     */
    data class UIState(
        val uiBlocks: List<Any> = listOf(),
        val isLoading: Boolean = false,
        val hasError: Boolean = false
    ) : UiState

    interface UIEvent : UiEvent

    data class ShowHeader(val data: ShowHeaderData)

    data class EpisodeHeader(val heading: String)

    data class EpisodeItem(val episode: EpisodeItemData)
}
