/*
 * Common base for element style settings, each identified by an element name.
 */
package com.cyratra.android.utils.style_properties

abstract class TBLUiStyleProperties {
    abstract var name: TBLUiElementName
}
