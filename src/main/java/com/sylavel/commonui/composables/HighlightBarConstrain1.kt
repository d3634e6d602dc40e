/*
 * Places an element right of the highlight bar and stretches it to the parent's top, bottom and
 * end, so it fills the remaining space.
 */
package com.sylavel.commonui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HighlightBarConstrain1(
    private val highlightBar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) = with(it) {
        top.linkTo(parent.top)
        // The start edge follows the bar's end edge, not the parent's start.
        start.linkTo(highlightBar.end)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
