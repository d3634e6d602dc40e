/*
 * Defines the immutable state and event types for the stream screen. UIState holds the blocks to
 * render, in order, alongside loading, empty, error and geo-blocking fields; UIEvent values carry
 * video geo-restriction notices or a request to clear the stored video id.
 */
package com.sylavel.skynews.ui.stream

import com.sylavel.commonui.models.CarousalNewsItemData
import com.sylavel.skynews.ui.models.GeoBlockingInfo
import com.sylavel.skynews.ui.models.SkyStreamHeroData
import com.sylavel.skynews.ui.viewmodels.UiEvent
import com.sylavel.skynews.ui.viewmodels.UiState

/**
 * [StreamView] MVI state class for state management of [StreamViewModel]
 */
object StreamView {

    /**
     * uiBlocks are shown top to bottom in list order.
     */
    data class UIState(
        val uiBlocks: List<UIBlock>,
        val isLoading: Boolean = false,
        val isEmpty: Boolean = false,
        val hasError: Boolean = false,
        val lastDirectInteractedGeoBlockedVideoId: String? = null,
        val geoBlockingInfo: GeoBlockingInfo? = null
    ) : UiState

    sealed interface UIEvent : UiEvent {
        data class VideoGeoRestrictionEvent(
            val videoId: String,
            val isDeepLinkedVideo: Boolean
        ) : UIEvent

        data object ClearLastInteractedLiveCarousalGeoBlockedVideoId : UIEvent
    }

    /**
     * Sealed, so an exhaustive when over UIBlock needs a branch for each subclass; adding a block
     * type breaks such when expressions until they handle it.
     */
    sealed class UIBlock

    data class StreamHero(val data: SkyStreamHeroData) : UIBlock()

    data class LiveCarousal(val data: List<CarousalNewsItemData>) : UIBlock()

    data class DefaultNewsCarousal(
        val data: List<CarousalNewsItemData>,
        val indexTitle: String?,
        val indexPageUrl: String?
    ) : UIBlock()

    /**
     * indexPageUrl defaults to null, so a header can be built from a title alone.
     */
    data class CarousalHeader(val title: String, val indexPageUrl: String? = null) : UIBlock()
}
