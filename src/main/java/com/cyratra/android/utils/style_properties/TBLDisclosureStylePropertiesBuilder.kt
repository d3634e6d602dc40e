/*
 * Chainable builder for disclosure style; build always stamps the sponsored-content disclosure
 * name, and visibility defaults to true.
 */
package com.cyratra.android.utils.style_properties

class TBLDisclosureStylePropertiesBuilder {

    private var isVisible = true

    fun build() = TBLDisclosureStyleProperties(TBLUiElementName.SPONSORED_CONTENT_DISCLOSURE,
        isVisible)

    fun setVisibility(isVisible: Boolean) = also { this.isVisible = isVisible }

}
