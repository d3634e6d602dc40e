/*
 * Lists the two placements a tooltip popup position can carry.
 */
package com.sylavel.commonui.composables.tooltip

enum class TooltipAlignment {
    BottomCenter, TopCenter
}
