/*
 * Holds the call-to-action button's element name and whether it is visible.
 */
package com.cyratra.android.utils.style_properties

data class TBLButtonUiStyleProperties(
    override var name: TBLUiElementName = TBLUiElementName.CALL_TO_ACTION_BUTTON,
    var isVisible: Boolean = true,
) : TBLUiStyleProperties() {
}
