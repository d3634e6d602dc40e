/*
 * Assigns view ids to classic units: free-text elements get a fresh time-based id, and every other
 * unit takes the page's id.
 */
package com.cyratra.android

import kotlin.random.Random

open class ClassicPageCommonFunctionalityBase {

    // The view id is the current time plus a random offset
    fun generateViewId(): String {
        val randomFactor = Random.nextLong(0, 10000)
        return (System.currentTimeMillis() + randomFactor).toString()
    }

    fun setViewIdToUnit(
        tblClassicUnit: TBLClassicUnit,
        isFreeTextElement: Boolean,
        pageViewId: String,
    ) {
        // Only free-text units leave the page id, so the rest of a page's units share one id.
        val viewId = if (isFreeTextElement) {
            generateViewId()
        } else {
            pageViewId
        }
        tblClassicUnit.viewId = viewId
    }
}
