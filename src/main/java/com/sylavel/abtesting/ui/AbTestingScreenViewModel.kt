/*
 * Exposes the manager's test variants to the A/B testing screen as a read-only StateFlow of
 * UIState.
 */
package com.sylavel.abtesting.ui

import androidx.lifecycle.ViewModel

import com.sylavel.abtesting.FirebaseRemoteConfigManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AbTestingScreenViewModel constructor(private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager) :
    ViewModel() {
    /**
     * Holds the manager's live list, so a later fetch changes its contents without emitting a new
     * state.
     */
    private val _testVariantUiState = MutableStateFlow(UIState(firebaseRemoteConfigManager.getTestVariants()))
    val testVariantUiState: StateFlow<UIState> = _testVariantUiState.asStateFlow()
}
