/*
 * Groups the screen's state, effect and event types, each built on the shared view-model base
 * types.
 */
package com.sylavel.skynews.ui.accountlinking

import com.sylavel.skynews.ui.viewmodels.UiEffect
import com.sylavel.skynews.ui.viewmodels.UiEvent
import com.sylavel.skynews.ui.viewmodels.UiState
import java.util.UUID

object ConnectYourAccountUIState {
    /**
     * Each instance gets a new random id, so two states with the same loading flag are not equal.
     */
    data class UIState(val isLoading: Boolean, val stateRefreshId: UUID = UUID.randomUUID()) : UiState
    sealed class UIEffect : UiEffect
    interface UIEvent : UiEvent {
        data class CheckEmailExisting(val email: String) : UIEvent
    }
}
