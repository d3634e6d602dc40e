/*
 * Title text builder that adds a line count and line spacing to the base text style, with the
 * element name fixed to TITLE.
 */
package com.cyratra.android.utils.style_properties

class TBLTitleStylePropertiesBuilder : TBLTextStylePropertiesBuilder(TBLUiElementName.TITLE.name) {

    private var lines: Int = 0
    private var amountOfSpaceBetweenLines: Float = 0f

    override fun build(): TBLUiTextStyleProperties {
        return super.build().apply {
            // The qualified this reads the builder's fields; a plain name inside apply would
            // resolve to the result's own property instead.
            lines = this@TBLTitleStylePropertiesBuilder.lines
            amountOfSpaceBetweenLines = this@TBLTitleStylePropertiesBuilder.amountOfSpaceBetweenLines
        }
    }

    fun setLines(lines: Int = 0) = also { this.lines = lines }

    fun setAmountOfSpaceBetweenLines(
        amountOfSpaceBetweenLines: Float = 0f,
    ) = also { this.amountOfSpaceBetweenLines = amountOfSpaceBetweenLines }
}
