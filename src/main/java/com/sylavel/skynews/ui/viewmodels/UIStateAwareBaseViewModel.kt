/*
 * Holds a screen's state, events and one-off effects in a view model. Events given to setEvent are
 * emitted on a shared flow that a coroutine started at construction collects, passing each to
 * handleEvent in turn; handlers update state through setState and send effects through setEffect.
 */
package com.sylavel.skynews.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * MVI base viewmodel to consume and emit
 * ui event as well as ui state.
 */

abstract class UIStateAwareBaseViewModel<State : UiState, Event : UiEvent> : ViewModel() {

    /**
     * Evaluated during base construction, so createInitialState must not rely on subclass
     * properties, which are not yet set.
     */
    private val initialState: State by lazy { createInitialState() }
    var uiState: MutableStateFlow<State> = MutableStateFlow(initialState)
        private set

    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    val event: SharedFlow<Event> = _event.asSharedFlow()

    /**
     * Rendezvous channel: each send waits until a collector takes the effect, and each effect
     * reaches only one collector.
     */
    private val _effect: Channel<UiEffect> = Channel()
    val effect: Flow<UiEffect> = _effect.receiveAsFlow()

    init {
        subscribeEvent()
    }

    override fun onCleared() {
        super.onCleared()
        _effect.close()
    }

    abstract fun createInitialState(): State

    abstract fun handleEvent(event: Event)


    fun setState(reduce: State.() -> State) {
        uiState.value = uiState.value.reduce()
    }

    protected fun setEffect(builder: () -> UiEffect) {
        // Once onCleared closes the channel, builder is not run and the effect is dropped.
        if(!_effect.isClosedForSend) {
            val effectValue = builder()
            viewModelScope.launch {
                _effect.send(effectValue)
            }
        }
    }

    fun setEvent(event: Event) {
        viewModelScope.launch { _event.emit(event) }
    }

    private fun subscribeEvent() {
        viewModelScope.launch {
            event.collect {
                handleEvent(it)
            }
        }
    }
}
