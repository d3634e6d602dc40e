/*
 * Holds the sponsored-content disclosure's element name and whether it is visible, which defaults
 * to true.
 */
package com.cyratra.android.utils.style_properties

data class TBLDisclosureStyleProperties(
    override var name: TBLUiElementName = TBLUiElementName.SPONSORED_CONTENT_DISCLOSURE,
    val isVisible: Boolean = true,
) : TBLUiStyleProperties()
