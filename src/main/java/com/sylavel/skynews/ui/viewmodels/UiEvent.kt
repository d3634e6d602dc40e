package com.sylavel.skynews.ui.viewmodels

/**
 * Marker for view event, which is either ui event or ui action,
 * that drives the change to ui state.
 * **/
interface UiEvent
