/*
 * Merges two arrays of style properties matched by name. Custom entries update chosen fields on
 * the matching default objects in place, and custom entries with no default of the same name are
 * appended. getCombinedUiStyleProperties handles null inputs and calls combineCustomization only
 * when both arrays are present.
 */
package com.cyratra.android.utils

import com.cyratra.android.utils.style_properties.TBLButtonUiStyleProperties
import com.cyratra.android.utils.style_properties.TBLUiStyleProperties
import com.cyratra.android.utils.style_properties.TBLUiTextStyleProperties

/**
 * Combines the default UI style properties with custom ones.
 *
 */
class TBLUiStylePropertiesCombineUtil {

    private val TAG = TBLUiStylePropertiesCombineUtil::class.java.simpleName

    /**
     * Combines defaults uiStyleProperties and customUi.
     *
     * @param uiStyle  Default ui properties of a specific style
     * @param customUi Custom TBLUiStyleProperties
     * @return TBLUiStyleProperties Final style properties
     */
    fun getCombinedUiStyleProperties(uiStyle: Array<TBLUiStyleProperties>?, customUi: Array<TBLUiStyleProperties>?): Array<TBLUiStyleProperties>? {
        // When only one array is non-null it is returned as is, and when both are null the result
        // is null.
        return if (customUi != null && uiStyle != null) {
            combineCustomization(uiStyle, customUi)
        } else customUi ?: uiStyle
    }

    /**
     * The default objects are modified directly, so the caller's defaultCustomization elements
     * also carry the merged values afterwards.
     */
    private fun combineCustomization(defaultCustomization: Array<TBLUiStyleProperties>, customUi: Array<TBLUiStyleProperties>): Array<TBLUiStyleProperties> {

        val newStyleProps = mutableListOf<TBLUiStyleProperties>()

        customUi.forEach { customUiStyle ->

            var defaultUiStyle = defaultCustomization.find { it.name == customUiStyle.name }

            // A custom entry whose name matches no default is kept unchanged and appended after
            // all defaults, in custom order.
            if (defaultUiStyle == null) {
                newStyleProps.add(customUiStyle)
                return@forEach
            }

            // force cast
            when(defaultUiStyle) {
                is TBLButtonUiStyleProperties -> {
                    customUiStyle as TBLButtonUiStyleProperties
                    // Visibility is copied unconditionally, while text fields below are copied
                    // only when set.
                    defaultUiStyle.isVisible = customUiStyle.isVisible
                }
                is TBLUiTextStyleProperties -> {
                    customUiStyle as TBLUiTextStyleProperties
                    // A null custom value leaves the default value untouched.
                    customUiStyle.fontDarkColor?.let {
                        defaultUiStyle.fontDarkColor = it
                    }
                    customUiStyle.fontLightColor?.let {
                        defaultUiStyle.fontLightColor = it
                    }
                    customUiStyle.lines?.let {
                        // Only positive values override; for example, lines = 0 keeps the default
                        // line count.
                        if (it > 0) {
                            defaultUiStyle.lines = it
                        }
                    }
                    customUiStyle.amountOfSpaceBetweenLines?.let {
                        if(it > 0) {
                            defaultUiStyle.amountOfSpaceBetweenLines = it
                        }
                    }
                    customUiStyle.fontSize?.let {
                        if(it > 0) {
                            defaultUiStyle.fontSize = it
                        }
                    }
                    customUiStyle.typeface?.let {
                        defaultUiStyle.typeface = it
                    }
                }
                else -> {
                    TBLLogger.d(TAG, "Unknown type of TBLUiStyleProperties")
                }
            }
        }

        // For defaults [A, B] and custom [B', C], the result is [A, B updated from B', C].
        return defaultCustomization + newStyleProps
    }
}
