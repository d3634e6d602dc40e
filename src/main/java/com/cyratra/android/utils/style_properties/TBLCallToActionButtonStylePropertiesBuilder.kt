/*
 * Chainable builder for call-to-action button style; visibility starts true and build always fixes
 * the element name.
 */
package com.cyratra.android.utils.style_properties

class TBLCallToActionButtonStylePropertiesBuilder {

    private var isVisible = true

    fun build() = TBLButtonUiStyleProperties(TBLUiElementName.CALL_TO_ACTION_BUTTON, isVisible)

    fun setVisibility(isVisible: Boolean) = also { this.isVisible = isVisible }

}
