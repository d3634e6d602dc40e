/*
 * Groups the states the what's-new screen can be in and the events its view model handles. State
 * starts at Loading and ends at Success or Error.
 */
package com.sylavel.skynews.ui.whatsnew.states

import com.sylavel.designsystem.core.commonui.whatsnew.model.FeatureData
import com.sylavel.skynews.ui.viewmodels.UiEvent
import com.sylavel.skynews.ui.viewmodels.UiState

/**
 * [WhatsNewView] MVI state class for state management of [WhatsNewViewModel]
 */
class WhatsNewView {

    sealed class UIState : UiState {
        /**
         * screenTitle stays null when the config gives no title.
         */
        data class Success(
            val newFeatures: List<FeatureData>,
            val screenTitle: String?
        ) : UIState()

        data object Error : UIState()

        data object Loading : UIState()
    }

    sealed class UIEvent : UiEvent {
        data object InitiateNewFeatureFetching: UIEvent()

        data object FetchNewFeatures: UIEvent()
    }
}
