/*
 * Turns a list index into the id of the entry at that index in the current UI state.
 */
package com.sylavel.liveblog.ui

import androidx.compose.runtime.State
import com.sylavel.liveblog.ui.uimodels.UIModel
import com.sylavel.liveblog.ui.uistate.UiState

internal class EntryIdAt(private val uiState: State<UiState>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // The state value is read again on each call. An index out of range, or an entry that is
        // not a UIModel, throws.
        return (uiState.value.entries[index] as UIModel).id
    }
}
