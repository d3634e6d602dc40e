package com.sylavel.skynews.ui.viewmodels

/**
 * Represent ui state, everything required to display
 * a particular screen or its particular version i.e. screen
 * with loading or error ui... go here. These are consumed by ui
 * */
interface UiState
