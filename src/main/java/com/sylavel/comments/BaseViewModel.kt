/*
 * Runs each comments view model as a loop. setEvent emits into a shared flow, and a coroutine
 * started in init collects it and calls handleEvent, which changes state with setState and sends
 * one-off effects with setEffect. The state is a StateFlow seeded from createInitialState. Effects
 * go through a rendezvous Channel, so each one is received by a single collector.
 */
package com.sylavel.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * MVI base view model of the comments screens: events come in through setEvent, the state is
 * reduced with setState and one-off effects go out through effect.
 */
abstract class BaseViewModel<State : UiState, Event : UiEvent, Effect : UiEffect> : ViewModel() {

    /**
     * _uiState's initializer reads this during base construction, before subclass properties are
     * set, so createInitialState must not read them.
     */
    private val initialState: State by lazy { createInitialState() }

    private val _uiState: MutableStateFlow<State> = MutableStateFlow(initialState)
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while no collector is subscribed is dropped.
     */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    val event: SharedFlow<Event> = _event.asSharedFlow()

    private val _effect: Channel<Effect> = Channel()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    init {
        subscribeEvent()
    }

    abstract fun createInitialState(): State

    abstract fun handleEvent(event: Event)

    fun setEvent(eventValue: Event) {
        viewModelScope.launch { _event.emit(eventValue) }
    }

    fun setState(reduce: State.() -> State) {
        _uiState.value = _uiState.value.reduce()
    }

    protected fun setEffect(builder: () -> Effect) {
        // The builder runs at once on the caller's thread; only the send is launched, and it
        // suspends until a collector takes the effect.
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }

    private fun subscribeEvent() {
        // viewModelScope cancels this on clear; until then handleEvent gets the events one at a
        // time, in emission order.
        viewModelScope.launch {
            event.collect {
                handleEvent(it)
            }
        }
    }
}
