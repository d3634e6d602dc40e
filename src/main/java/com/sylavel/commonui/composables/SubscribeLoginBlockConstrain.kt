/*
 * Pins an element to the parent's start and gives it the same vertical span as
 * subscribeLoginBlock.
 */
package com.sylavel.commonui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SubscribeLoginBlockConstrain(
    private val subscribeLoginBlock: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * There is no end link, so only the start edge fixes the horizontal position.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(subscribeLoginBlock.top)
            bottom.linkTo(subscribeLoginBlock.bottom)
            start.linkTo(parent.start)
            // The height fills the space between the top and bottom links above, which equals
            // subscribeLoginBlock's height.
            height = Dimension.fillToConstraints
        }
    }
}
