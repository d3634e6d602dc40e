/*
 * Gives the same constraints as HighlightBarConstrain1: top and bottom pinned to the parent, start
 * after the highlight bar's end, end at the parent's end.
 */
package com.sylavel.commonui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HighlightBarConstrain2(
    private val highlightBar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Running the links inside with makes the scope the receiver.
     */
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top)
        start.linkTo(highlightBar.end)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
