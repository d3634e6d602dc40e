// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// the elements of a native ad layout that style properties can be given for.
package com.cyratra.android.utils.style_properties;

public enum TBLUiElementName {
    TITLE,
    BRANDING,
    CALL_TO_ACTION_BUTTON,
    SPONSORED_CONTENT_DISCLOSURE,
    UNKNOWN
}
