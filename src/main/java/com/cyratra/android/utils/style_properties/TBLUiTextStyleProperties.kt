/*
 * Holds the text styling for one UI element: typeface, font size, light and dark theme colors,
 * line count, line spacing and start margin. Companion factories build preset styles for a title,
 * sized by layout name, and for branding, leaving unused fields null. Equality and hashing are
 * written by hand over every field.
 */
package com.cyratra.android.utils.style_properties

import android.graphics.Color
import android.graphics.Typeface
import com.cyratra.android.utils.TBLDemandLayoutName

/**
 * Style properties for UI text element.
 * Text properties uses a typeface object as well as font size and color
 * Text color has two values. One set for light theme and one for dark theme
 */
data class TBLUiTextStyleProperties(
    override var name: TBLUiElementName,
    var typeface: Typeface?,
    var fontSize: Float?,
    var fontLightColor: Int? = null,
    var fontDarkColor: Int? = null,
    var lines: Int? = null,
    var amountOfSpaceBetweenLines: Float? = null,
    var marginStart: Int? = null
) : TBLUiStyleProperties() {

    companion object {
        const val DEFAULT_TITLE_FONT_SIZE = 20f

        const val TITLE_AMOUNT_OF_LINE_SPACING = 6f

        const val DEFAULT_TITLE_AMOUNT_OF_LINES = 1

        const val BRANDING_FONT_SIZE = 11f

        const val STREAM_TITLE_FONT_SIZE = 18f

        const val STREAM_TITLE_AMOUNT_OF_LINES = 3

        @JvmStatic
        fun createStylePropertiesForTitle(layoutName: String, typeface: Typeface): TBLUiTextStyleProperties {
            // Only an exact match with the DEFAULT entry's name gives the default sizing. Any
            // other string, including one that differs only in case, gets stream sizing: 18f and 3
            // lines.
            val fontSize = if (layoutName == TBLDemandLayoutName.DEFAULT.name) {
                DEFAULT_TITLE_FONT_SIZE
            } else {
                STREAM_TITLE_FONT_SIZE
            }
            val amountOfLines = if (layoutName == TBLDemandLayoutName.DEFAULT.name) {
                DEFAULT_TITLE_AMOUNT_OF_LINES
            } else {
                STREAM_TITLE_AMOUNT_OF_LINES
            }

            // Both theme colors are passed as null, and marginStart keeps its null default. The 6f
            // line spacing applies to both layouts.
            return TBLUiTextStyleProperties(TBLUiElementName.TITLE, typeface, fontSize,null, null,
                amountOfLines, TITLE_AMOUNT_OF_LINE_SPACING)
        }

        @JvmStatic
        fun createStylePropertiesForBranding(typeface: Typeface): TBLUiTextStyleProperties {
            // These arguments are positional, so Color.GRAY fills only fontLightColor.
            // fontDarkColor, lines, spacing and margin all stay null.
            return TBLUiTextStyleProperties(TBLUiElementName.BRANDING, typeface, BRANDING_FONT_SIZE, Color.GRAY)
        }
    }

    override fun toString(): String {
        return "TBLUiTextStyleProperties(" +
                "typeface=$typeface, " +
                "fontSize=$fontSize, " +
                "fontLightColor=$fontLightColor, " +
                "fontDarkColor=$fontDarkColor, " +
                "lines=$lines, " +
                "amountOfSpaceBetweenLines=$amountOfSpaceBetweenLines)"
    }

    override fun hashCode(): Int {
        // Each field is folded in constructor order with a multiplier of 31, and a null field adds
        // 0. Instances that equals() treats as equal therefore produce the same hash.
        var result = name.hashCode()
        result = result * 31 + (typeface?.hashCode() ?: 0)
        result = result * 31 + (fontSize?.hashCode() ?: 0)
        result = result * 31 + (fontLightColor?.hashCode() ?: 0)
        result = result * 31 + (fontDarkColor?.hashCode() ?: 0)
        result = result * 31 + (lines?.hashCode() ?: 0)
        result = result * 31 + (amountOfSpaceBetweenLines?.hashCode() ?: 0)
        result = result * 31 + (marginStart?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TBLUiTextStyleProperties) return false

        // The name is compared by reference with !==, not through equals(). The remaining fields
        // use value equality.
        if (name !== other.name) return false
        if (typeface != other.typeface) return false
        if (fontSize != other.fontSize) return false
        if (fontLightColor != other.fontLightColor) return false
        if (fontDarkColor != other.fontDarkColor) return false
        if (lines != other.lines) return false
        if (amountOfSpaceBetweenLines != other.amountOfSpaceBetweenLines) return false
        if (marginStart != other.marginStart) return false

        return true
    }
}
