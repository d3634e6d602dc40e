/*
 * Holds five section-level strings for analytics. The fields start empty, and the five-argument
 * constructor fills them in order, lowercased with the default locale.
 */
package com.sylavel.android_analytics.model

import java.io.Serializable
import java.util.Locale

/**
 * Basic container for generic section
 */
class AnalyticsSection : Serializable {
    @JvmField
    var mSectionOne = ""
    @JvmField
    var mSectionTwo = ""
    @JvmField
    var mSectionThree = ""
    @JvmField
    var mSectionFour = ""
    @JvmField
    var mSectionFive = ""

    /**
     * The empty constructor leaves every level as an empty string.
     */
    constructor()
    /**
     * Delegates to the empty constructor first, then overwrites all five levels, so "News" becomes
     * "news".
     */
    constructor(
        pSectionLevelOne: String,
        pSectionLevelTwo: String,
        pSectionLevelThree: String,
        pSectionLevelFour: String,
        pSectionLevelFive: String
    ) : this() {
        mSectionOne = pSectionLevelOne.lowercase(Locale.getDefault())
        mSectionTwo = pSectionLevelTwo.lowercase(Locale.getDefault())
        mSectionThree = pSectionLevelThree.lowercase(Locale.getDefault())
        mSectionFour = pSectionLevelFour.lowercase(Locale.getDefault())
        mSectionFive = pSectionLevelFive.lowercase(Locale.getDefault())
    }
}
