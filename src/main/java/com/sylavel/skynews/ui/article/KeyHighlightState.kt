/*
 * Three states of the key-highlight block: collapsed, expanded, or too short to expand.
 */
package com.sylavel.skynews.ui.article

sealed class KeyHighlightState {
    object Collapsed : KeyHighlightState()
    object Expanded : KeyHighlightState()
    object NotExpandable : KeyHighlightState()
}
