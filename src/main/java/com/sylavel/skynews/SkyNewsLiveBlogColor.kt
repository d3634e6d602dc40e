/*
 * Maps live blog UI roles to palette colours from ColorsKt in one singleton. Roles that never
 * change are public vals. Roles that differ for premium content are functions that take a premium
 * flag and return one of two colours. Several private vals share a name with a public function;
 * Kotlin keeps property and function names apart, so outside callers see only the function.
 */
package com.sylavel.skynews

import androidx.compose.ui.graphics.Color

object SkyNewsLiveBlogColor {

    val colorPrimary = Blue500
    val colorPrimaryDark = Blue700
    private val colorSecondary = Red500
    private val colorSecondaryDark = Red700
    /**
     * colorSecondary(true) gives Red300 and colorSecondary(false) gives Red500.
     */
    fun colorSecondary(premium : Boolean) = if (premium) Red300 else Red500

    val colorSurface = White

    val colorOnSurface = Neutral50

    val colorTextPrimary = Neutral800

    val colorTextSecondary = Neutral400

    private val colorTextKeyHighlightedEventDate = Neutral800

    /**
     * The premium branch returns Compose's Color.White constant, not the package-level White val.
     * The dash and headline functions below do the same.
     */
    fun colorTextKeyHighlightedEventDate(premium: Boolean) = if (premium) Color.White else Neutral800

    private val colorTextKeyHighlightedEventTime = Red550

    fun colorTextKeyHighlightedEventTime(premium: Boolean) = if (premium) Red300 else Red550

    private val colorTextKeyHighlightedEventDash = Neutral800

    fun colorTextKeyHighlightedEventDash(premium: Boolean) = if (premium) Color.White else Neutral800

    private val colorTextKeyHighlightedHeader = White

    private val colorTextKeyHighlightedLiner = Neutral100

    private val colorKeyHighlightedItemBackground = Neutral50

    fun colorKeyHighlightedItemBackground(premium: Boolean) = if (premium) Neutral800 else Neutral50

    private val colorTextKeyHighlightedEventHeadLine = Neutral400

    fun colorTextKeyHighlightedEventHeadLine(premium: Boolean) = if (premium) Color.White else Neutral400

    val colorSportKeyHighlightedGradientStart = Blue500

    val colorSportKeyHighlightedGradientEnd = Blue700

    private val colorDefaultKeyHighlightedGradientStart = Red500

    fun colorDefaultKeyHighlightedGradientStart(premium: Boolean) = if (premium) Red300 else Red500

    val colorDefaultKeyHighlightedGradientEnd = Red700

    val colorLiveKickerBackgroundSport = Blue500

    val colorLiveKickerBackgroundDefault = Red500

    val colorLiveKickerText = White

    private val colorTextByline = Red500

    private val colorTextSportByline = Blue500

    /**
     * true gives Red200, false gives Red300.
     */
    fun bylineTextColor(premium: Boolean) = if (premium) Red200 else Red300

    val colorTextBylineReadingTime = Neutral400

    val colorTextBylineSource = Neutral400

    val colorTimeLineVerticalLine = Neutral100

    val colorTextMediaPlayButton = White

    val colorGenericButton = Blue500

    fun commentAccentColor(premium: Boolean) = if (premium) Red300 else Red500

    private val colorJoinConversationBackgroundSport = Blue500

    private val colorJoinConversationBackgroundDefault = Red500

    /**
     * Pairs with joinConversationBackgroundColor: premium gives black text on Red300, otherwise
     * white text on Red500.
     */
    fun joinConversationButtonTextColor(premium: Boolean) = if (premium) Color.Black else Color.White

    fun joinConversationBackgroundColor(premium: Boolean) = if (premium) Red300 else colorJoinConversationBackgroundDefault

    private val shareIconColorDefault = Material500

    /**
     * The non-premium branch goes through the private shareIconColorDefault, which is Material500.
     */
    fun liveBlogShareIconColor(premium: Boolean) = if (premium) LightGrey else shareIconColorDefault
}
