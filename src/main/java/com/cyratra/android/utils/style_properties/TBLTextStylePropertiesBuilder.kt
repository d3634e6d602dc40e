/*
 * Collects text style settings through chainable setters and turns them into a text style
 * properties object on build. The constructor's name string is matched against the element-name
 * enum once, at construction. Subclasses can override build to add fields to the result.
 */
package com.cyratra.android.utils.style_properties

import android.graphics.Typeface
import com.cyratra.android.utils.TBLLogger
import java.util.Locale

open class TBLTextStylePropertiesBuilder(name: String) {

    /**
     * Declared before uiName so it is already initialized when the uiName initializer below logs
     * with it.
     */
    val TAG = TBLTextStylePropertiesBuilder::class.java.simpleName

    // Unknown element names fall back to UNKNOWN
    private val uiName: TBLUiElementName =
        try {
            // Locale.ROOT keeps the uppercase mapping independent of the device locale, so "title"
            // becomes TITLE on every device.
            TBLUiElementName.valueOf(name.uppercase(Locale.ROOT))
        } catch (exception: IllegalArgumentException) {
            TBLLogger.e(TAG, exception.localizedMessage)
            TBLUiElementName.UNKNOWN
        }
    private var typeface: Typeface? = null
    private var fontSize: Float = 0f
    private var fontLightColor: Int? = null
    private var fontDarkColor: Int? = null
    private var marginStart: Int? = null

    open fun build(): TBLUiTextStyleProperties {
        return TBLUiTextStyleProperties(
            uiName,
            typeface,
            fontSize,
            fontLightColor,
            fontDarkColor,
            marginStart = marginStart
        )
    }

    fun setTypeface(
        typeface: Typeface? = null,
    ) = also { this.typeface = typeface }

    fun setFontSize(fontSize: Float = 0f) = also { this.fontSize = fontSize }

    fun setFontLightColor(fontLightColor: Int? = null) =
        also { this.fontLightColor = fontLightColor }

    fun setFontDarkColor(fontDarkColor: Int? = null) = also { this.fontDarkColor = fontDarkColor }

    fun setMarginStart(marginStart: Int?) = also { this.marginStart = marginStart }
}
