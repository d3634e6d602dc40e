/*
 * Bundles the fonts and colors the live blog UI draws with into one immutable token object. Each
 * constructor parameter has a default taken from a package-level value or an R.font resource id,
 * so callers pass only the entries they want to change. equals, hashCode and toString are written
 * by hand over the same list of properties, private ones included. This gives the class the value
 * semantics a data class would have: two tokens built from the same values compare equal and hash
 * alike. A property added to the constructor must also be added to all three methods, in the same
 * place in each, or equality, hashing and the printed form will leave it out.
 */
package com.sylavel.liveblog.ui.design

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.sylavel.liveblog.R

/**
 * Most entries come in light and dark pairs, where the name with Dark marks the dark-theme value.
 * Some defaults point at the same source value: inverseOnSurface and
 * joinConversationSportBackgroundColorDark both use colorPrimaryDark, and darkInverseOnSurface and
 * darkSurfaceColor both use darkSurface. bylineSportTextColor uses the same default as
 * bylineTextColor, and both liveBlogShareIconColor entries use shareIconColor. Changing one of
 * these parameters does not change its partner. The Int entries are R.font resource ids, while the
 * FontFamily entries are ready-made families. The private entries cannot be read from outside, but
 * they still count in equals, hashCode and toString.
 */
class LiveBlogDesignToken(
    val fontWeight: FontWeight = FontWeight.SemiBold,
    val fontWeightJoinConversation: FontWeight = FontWeight.SemiBold,
    val fontPrimaryBold: Int = R.font.charter_bold,
    val fontPrimaryNormal: Int = R.font.charter_roman,
    private val fontSecondaryBold: Int = R.font.source_sans_pro_semi_bold,
    private val fontSecondaryNormal: Int = R.font.source_sans_pro_regular,

    val fontFamilyPrimary: FontFamily = charterFamily,
    val fontFamilySecondary: FontFamily = sourceSansProFamily,
    val fontFamilyShareButton: FontFamily = timesClassicTextFamily,
    val colorPrimary: Color = com.sylavel.liveblog.ui.design.colorPrimary,
    val colorPrimaryDark: Color = com.sylavel.liveblog.ui.design.colorPrimaryDark,
    val colorSecondary: Color = com.sylavel.liveblog.ui.design.colorSecondary,
    val colorSecondaryDark: Color = com.sylavel.liveblog.ui.design.colorSecondaryDark,
    val surfaceColor: Color = com.sylavel.liveblog.ui.design.surfaceColor,
    val surfaceColorDark: Color = com.sylavel.liveblog.ui.design.surfaceColorDark,
    val onSurfaceColor: Color = com.sylavel.liveblog.ui.design.onSurfaceColor,
    val textColorPrimary: Color = com.sylavel.liveblog.ui.design.textColorPrimary,
    val textColorPrimaryDark: Color = com.sylavel.liveblog.ui.design.textColorPrimaryDark,
    val textColorSecondary: Color = com.sylavel.liveblog.ui.design.textColorSecondary,
    val keyHighlightedEventDateTextColor: Color = com.sylavel.liveblog.ui.design.keyHighlightedEventDateTextColor,
    val keyHighlightedEventDateTextColorDark: Color = com.sylavel.liveblog.ui.design.keyHighlightedEventDateTextColorDark,
    val keyHighlightedEventTimeTextColor: Color = com.sylavel.liveblog.ui.design.keyHighlightedEventTimeTextColor,
    val keyHighlightedEventTimeTextColorDark: Color = com.sylavel.liveblog.ui.design.keyHighlightedEventTimeTextColorDark,
    val keyHighLightedEventDashColor: Color = com.sylavel.liveblog.ui.design.keyHighLightedEventDashColor,
    val keyHighLightedEventDashColorDark: Color = keyHighLightedEventDashColoDark,
    val keyHighlightedEventHeadLineTextColor: Color = com.sylavel.liveblog.ui.design.keyHighlightedEventHeadLineTextColor,
    val keyHighlightedEventHeadLineTextColorDark: Color = com.sylavel.liveblog.ui.design.keyHighlightedEventHeadLineTextColorDark,
    val timeLineVerticalLineColor: Color = com.sylavel.liveblog.ui.design.timeLineVerticalLineColor,
    val inverseOnSurface: Color = com.sylavel.liveblog.ui.design.colorPrimaryDark,

    // Dark mode colors
    val darkColorPrimary: Color = darkPrimary,
    val darkColorPrimaryDark: Color = darkPrimaryVariant,
    val darkColorSecondary: Color = darkSecondary,
    private val darkColorSecondaryDark: Color = darkSecondary,
    val darkSurfaceColor: Color = darkSurface,
    private val darkOnSurfaceColor: Color = darkOnSurface,
    val darkTextColorPrimary: Color = com.sylavel.liveblog.ui.design.darkTextColorPrimary,
    val darkInverseOnSurface: Color = darkSurface,

    val liveKickerSportBackgroundColor: Color = com.sylavel.liveblog.ui.design.colorPrimary,

    val liveKickerBackgroundColor: Color = com.sylavel.liveblog.ui.design.liveKickerBackgroundColor,
    val liveKickerTextColor: Color = com.sylavel.liveblog.ui.design.liveKickerTextColor,
    private val liveHighlightBulletinTint: Color = com.sylavel.liveblog.ui.design.colorSecondary,
    private val bylineTextColor: Color = com.sylavel.liveblog.ui.design.bylineTextColor,
    private val bylineTextColorDark: Color = com.sylavel.liveblog.ui.design.bylineTextColorDark,
    val bylineSportTextColor: Color = com.sylavel.liveblog.ui.design.bylineTextColor,
    val bylineSportTextColorDark: Color = com.sylavel.liveblog.ui.design.bylineTextColorDark,
    val bylineReadingTimeTextColor: Color = com.sylavel.liveblog.ui.design.bylineReadingTimeTextColor,
    val bylineSourceTextColor: Color = com.sylavel.liveblog.ui.design.bylineSourceTextColor,
    val keyHighlightedItemBackgroundColor: Color = com.sylavel.liveblog.ui.design.keyHighlightedItemBackgroundColor,
    val keyHighlightedItemBackgroundColorDark: Color = com.sylavel.liveblog.ui.design.keyHighlightedItemBackgroundColorDark,

    val highLightGradientStartColor: Color = com.sylavel.liveblog.ui.design.highLightGradientStartColor,
    val highLightGradientStartColorDark: Color = com.sylavel.liveblog.ui.design.highLightGradientStartColor,
    val highLightGradientEndColor: Color = com.sylavel.liveblog.ui.design.highLightGradientEndColor,

    private val sportHighLightGradientStartColor: Color = com.sylavel.liveblog.ui.design.highLightGradientStartColor,
    val sportHighLightGradientEndColor: Color = com.sylavel.liveblog.ui.design.highLightGradientEndColor,

    val mediaPlayButtonTextColor: Color = com.sylavel.liveblog.ui.design.mediaPlayButtonTextColor,
    val genericButtonColor: Color = com.sylavel.liveblog.ui.design.genericButtonColor,
    val fontIcomoon: Int = R.font.icomoon,

    val joinConversationSportBackgroundColor: Color = com.sylavel.liveblog.ui.design.colorPrimary,
    val joinConversationSportBackgroundColorDark: Color = com.sylavel.liveblog.ui.design.colorPrimaryDark,
    val joinConversationBackgroundColor: Color = com.sylavel.liveblog.ui.design.colorSecondary,
    val joinConversationBackgroundColorDark: Color = com.sylavel.liveblog.ui.design.colorSecondaryDark,
    val joinConversationButtonTextColor: Color = com.sylavel.liveblog.ui.design.colorPrimary,
    val joinConversationButtonTextColorDark: Color = com.sylavel.liveblog.ui.design.colorPrimaryDark,

    val liveBlogShareIconColor: Color = shareIconColor,
    val liveBlogShareIconColorDark: Color = shareIconColor,
) {
    // Compares two tokens field by field in constructor order and returns false at the first field
    // that differs. It returns true only when every one of the 65 constructor properties matches,
    // so two tokens that differ in one private color are still unequal.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is equal to itself, so the 65 comparisons below are
        // skipped.
        if (this === other) return true
        // A null argument or any other type fails this check and returns false. The class is not
        // open, so the smart cast also guarantees the other object has exactly this layout and its
        // private fields can be read.
        if (other !is LiveBlogDesignToken) return false

        // FontWeight comparison goes through FontWeight.equals. Two default tokens match here
        // because both use FontWeight.SemiBold.
        if (fontWeight != other.fontWeight) return false
        if (fontWeightJoinConversation != other.fontWeightJoinConversation) return false
        // Resource ids are plain Ints, so this compares the id numbers. Two tokens are equal here
        // only when they point at the same R.font entry.
        if (fontPrimaryBold != other.fontPrimaryBold) return false
        if (fontPrimaryNormal != other.fontPrimaryNormal) return false
        // The secondary font ids are private, but equals can still read them on other because it
        // is a member of the same class.
        if (fontSecondaryBold != other.fontSecondaryBold) return false
        if (fontSecondaryNormal != other.fontSecondaryNormal) return false
        // FontFamily equality is delegated to the FontFamily implementation. Families built
        // separately match only if that implementation says they do.
        if (fontFamilyPrimary != other.fontFamilyPrimary) return false
        if (fontFamilySecondary != other.fontFamilySecondary) return false
        if (fontFamilyShareButton != other.fontFamilyShareButton) return false
        // Compose Color is a value class, so != compares the packed color values. Two Color
        // objects built from identical components therefore count as equal.
        if (colorPrimary != other.colorPrimary) return false
        if (colorPrimaryDark != other.colorPrimaryDark) return false
        if (colorSecondary != other.colorSecondary) return false
        if (colorSecondaryDark != other.colorSecondaryDark) return false
        if (surfaceColor != other.surfaceColor) return false
        if (surfaceColorDark != other.surfaceColorDark) return false
        if (onSurfaceColor != other.onSurfaceColor) return false
        if (textColorPrimary != other.textColorPrimary) return false
        if (textColorPrimaryDark != other.textColorPrimaryDark) return false
        if (textColorSecondary != other.textColorSecondary) return false
        // Each key-highlighted event color is compared separately from its Dark partner. A token
        // that overrides only the dark date color therefore differs from the default token here.
        if (keyHighlightedEventDateTextColor != other.keyHighlightedEventDateTextColor) return false
        if (keyHighlightedEventDateTextColorDark != other.keyHighlightedEventDateTextColorDark) return false
        if (keyHighlightedEventTimeTextColor != other.keyHighlightedEventTimeTextColor) return false
        if (keyHighlightedEventTimeTextColorDark != other.keyHighlightedEventTimeTextColorDark) return false
        // The dash color pair is compared like the other pairs, even though its dark default comes
        // from a differently spelled package value.
        if (keyHighLightedEventDashColor != other.keyHighLightedEventDashColor) return false
        if (keyHighLightedEventDashColorDark != other.keyHighLightedEventDashColorDark) return false
        if (keyHighlightedEventHeadLineTextColor != other.keyHighlightedEventHeadLineTextColor) return false
        if (keyHighlightedEventHeadLineTextColorDark != other.keyHighlightedEventHeadLineTextColorDark) return false
        if (timeLineVerticalLineColor != other.timeLineVerticalLineColor) return false
        // inverseOnSurface defaults to the same value as colorPrimaryDark. Default tokens match on
        // both lines, but overriding just one of the two makes the tokens unequal.
        if (inverseOnSurface != other.inverseOnSurface) return false
        // The dark-mode group starts here. It includes the private darkColorSecondaryDark and
        // darkOnSurfaceColor, so overriding either one still breaks equality.
        if (darkColorPrimary != other.darkColorPrimary) return false
        if (darkColorPrimaryDark != other.darkColorPrimaryDark) return false
        if (darkColorSecondary != other.darkColorSecondary) return false
        if (darkColorSecondaryDark != other.darkColorSecondaryDark) return false
        if (darkSurfaceColor != other.darkSurfaceColor) return false
        if (darkOnSurfaceColor != other.darkOnSurfaceColor) return false
        if (darkTextColorPrimary != other.darkTextColorPrimary) return false
        // darkInverseOnSurface shares its default with darkSurfaceColor, but each is compared on
        // its own line.
        if (darkInverseOnSurface != other.darkInverseOnSurface) return false
        // liveKickerSportBackgroundColor defaults to colorPrimary, so default tokens match here
        // just as they do on colorPrimary.
        if (liveKickerSportBackgroundColor != other.liveKickerSportBackgroundColor) return false
        if (liveKickerBackgroundColor != other.liveKickerBackgroundColor) return false
        if (liveKickerTextColor != other.liveKickerTextColor) return false
        // liveHighlightBulletinTint is private and has no other use in the class, yet it still
        // decides equality.
        if (liveHighlightBulletinTint != other.liveHighlightBulletinTint) return false
        // The private byline pair and its public sport counterparts start with the same defaults,
        // and each is checked on its own line.
        if (bylineTextColor != other.bylineTextColor) return false
        if (bylineTextColorDark != other.bylineTextColorDark) return false
        if (bylineSportTextColor != other.bylineSportTextColor) return false
        if (bylineSportTextColorDark != other.bylineSportTextColorDark) return false
        if (bylineReadingTimeTextColor != other.bylineReadingTimeTextColor) return false
        if (bylineSourceTextColor != other.bylineSourceTextColor) return false
        if (keyHighlightedItemBackgroundColor != other.keyHighlightedItemBackgroundColor) return false
        if (keyHighlightedItemBackgroundColorDark != other.keyHighlightedItemBackgroundColorDark) return false
        // highLightGradientStartColorDark defaults to the light start color, so only an explicit
        // override makes the pair differ.
        if (highLightGradientStartColor != other.highLightGradientStartColor) return false
        if (highLightGradientStartColorDark != other.highLightGradientStartColorDark) return false
        if (highLightGradientEndColor != other.highLightGradientEndColor) return false
        // sportHighLightGradientStartColor is private, but it is compared like its public end
        // color.
        if (sportHighLightGradientStartColor != other.sportHighLightGradientStartColor) return false
        if (sportHighLightGradientEndColor != other.sportHighLightGradientEndColor) return false
        if (mediaPlayButtonTextColor != other.mediaPlayButtonTextColor) return false
        if (genericButtonColor != other.genericButtonColor) return false
        // fontIcomoon is another Int resource id, compared by number like the other font ids.
        if (fontIcomoon != other.fontIcomoon) return false
        // The six join-conversation colors default to the primary and secondary colors and their
        // Dark variants, and each is checked separately.
        if (joinConversationSportBackgroundColor != other.joinConversationSportBackgroundColor) return false
        if (joinConversationSportBackgroundColorDark != other.joinConversationSportBackgroundColorDark) return false
        if (joinConversationBackgroundColor != other.joinConversationBackgroundColor) return false
        if (joinConversationBackgroundColorDark != other.joinConversationBackgroundColorDark) return false
        if (joinConversationButtonTextColor != other.joinConversationButtonTextColor) return false
        if (joinConversationButtonTextColorDark != other.joinConversationButtonTextColorDark) return false
        // The two share icon colors both default to shareIconColor. This is the last comparison,
        // so a mismatch in only this pair is found after all the other checks pass.
        if (liveBlogShareIconColor != other.liveBlogShareIconColor) return false
        if (liveBlogShareIconColorDark != other.liveBlogShareIconColorDark) return false

        // Reached only when none of the 65 comparisons found a difference.
        return true
    }

    // Folds the hash of each property into one Int, in the same order equals compares them, so
    // equal tokens always produce equal hashes. Each step multiplies the running value by 31 and
    // adds the next hash. For example, if the first two hashes were 2 and 3, the result would be 2
    // * 31 + 3 = 65. Int overflow wraps around silently, which only scrambles the bits and never
    // throws.
    override fun hashCode(): Int {
        // The running value starts from the first property instead of zero, so fontWeight affects
        // the result as much as any later field.
        var result = fontWeight.hashCode()
        result = 31 * result + fontWeightJoinConversation.hashCode()
        // Resource ids are added directly because an Int hashes to its own value.
        result = 31 * result + fontPrimaryBold
        result = 31 * result + fontPrimaryNormal
        // The private font ids are included so that the hash covers exactly what equals compares.
        result = 31 * result + fontSecondaryBold
        result = 31 * result + fontSecondaryNormal
        // FontFamily hashes come from its own hashCode. For equal tokens to hash alike, that
        // hashCode has to agree with FontFamily.equals.
        result = 31 * result + fontFamilyPrimary.hashCode()
        result = 31 * result + fontFamilySecondary.hashCode()
        result = 31 * result + fontFamilyShareButton.hashCode()
        // Color hashCode comes from its packed value, so colors equal under != always produce the
        // same hash here.
        result = 31 * result + colorPrimary.hashCode()
        result = 31 * result + colorPrimaryDark.hashCode()
        result = 31 * result + colorSecondary.hashCode()
        result = 31 * result + colorSecondaryDark.hashCode()
        result = 31 * result + surfaceColor.hashCode()
        result = 31 * result + surfaceColorDark.hashCode()
        result = 31 * result + onSurfaceColor.hashCode()
        result = 31 * result + textColorPrimary.hashCode()
        result = 31 * result + textColorPrimaryDark.hashCode()
        result = 31 * result + textColorSecondary.hashCode()
        result = 31 * result + keyHighlightedEventDateTextColor.hashCode()
        result = 31 * result + keyHighlightedEventDateTextColorDark.hashCode()
        result = 31 * result + keyHighlightedEventTimeTextColor.hashCode()
        result = 31 * result + keyHighlightedEventTimeTextColorDark.hashCode()
        result = 31 * result + keyHighLightedEventDashColor.hashCode()
        result = 31 * result + keyHighLightedEventDashColorDark.hashCode()
        result = 31 * result + keyHighlightedEventHeadLineTextColor.hashCode()
        result = 31 * result + keyHighlightedEventHeadLineTextColorDark.hashCode()
        result = 31 * result + timeLineVerticalLineColor.hashCode()
        // inverseOnSurface is hashed on its own line even when it holds the same default as
        // colorPrimaryDark, so the same value contributes twice, at different positions.
        result = 31 * result + inverseOnSurface.hashCode()
        result = 31 * result + darkColorPrimary.hashCode()
        result = 31 * result + darkColorPrimaryDark.hashCode()
        result = 31 * result + darkColorSecondary.hashCode()
        result = 31 * result + darkColorSecondaryDark.hashCode()
        result = 31 * result + darkSurfaceColor.hashCode()
        // The private dark colors are hashed here to stay in line with the comparisons in equals.
        result = 31 * result + darkOnSurfaceColor.hashCode()
        result = 31 * result + darkTextColorPrimary.hashCode()
        result = 31 * result + darkInverseOnSurface.hashCode()
        result = 31 * result + liveKickerSportBackgroundColor.hashCode()
        result = 31 * result + liveKickerBackgroundColor.hashCode()
        result = 31 * result + liveKickerTextColor.hashCode()
        // The private bulletin tint is hashed because equals compares it.
        result = 31 * result + liveHighlightBulletinTint.hashCode()
        result = 31 * result + bylineTextColor.hashCode()
        result = 31 * result + bylineTextColorDark.hashCode()
        result = 31 * result + bylineSportTextColor.hashCode()
        result = 31 * result + bylineSportTextColorDark.hashCode()
        result = 31 * result + bylineReadingTimeTextColor.hashCode()
        result = 31 * result + bylineSourceTextColor.hashCode()
        result = 31 * result + keyHighlightedItemBackgroundColor.hashCode()
        result = 31 * result + keyHighlightedItemBackgroundColorDark.hashCode()
        result = 31 * result + highLightGradientStartColor.hashCode()
        result = 31 * result + highLightGradientStartColorDark.hashCode()
        result = 31 * result + highLightGradientEndColor.hashCode()
        // The private sport gradient start color is included for the same reason.
        result = 31 * result + sportHighLightGradientStartColor.hashCode()
        result = 31 * result + sportHighLightGradientEndColor.hashCode()
        result = 31 * result + mediaPlayButtonTextColor.hashCode()
        result = 31 * result + genericButtonColor.hashCode()
        // fontIcomoon is an Int id and is added without calling hashCode, like the other font ids.
        result = 31 * result + fontIcomoon
        result = 31 * result + joinConversationSportBackgroundColor.hashCode()
        result = 31 * result + joinConversationSportBackgroundColorDark.hashCode()
        result = 31 * result + joinConversationBackgroundColor.hashCode()
        result = 31 * result + joinConversationBackgroundColorDark.hashCode()
        result = 31 * result + joinConversationButtonTextColor.hashCode()
        result = 31 * result + joinConversationButtonTextColorDark.hashCode()
        // Both share icon colors are folded in even when they hold the same value, because their
        // positions in the sequence differ.
        result = 31 * result + liveBlogShareIconColor.hashCode()
        result = 31 * result + liveBlogShareIconColorDark.hashCode()
        // The final value after all 65 properties are folded in.
        return result
    }

    // Builds a readable dump of every property, private ones included, in constructor order,
    // formatted like a data class's toString. Each value is printed with its own toString, so the
    // Color and FontFamily text comes from those types.
    override fun toString(): String {
        // The fields are joined as name=value pairs separated by ", " and wrapped in the class
        // name and parentheses. A property left out of this list is simply missing from log
        // output, and nothing else reports it.
        return "LiveBlogDesignToken(" +
            "fontWeight=$fontWeight, " +
            "fontWeightJoinConversation=$fontWeightJoinConversation, " +
            "fontPrimaryBold=$fontPrimaryBold, " +
            "fontPrimaryNormal=$fontPrimaryNormal, " +
            "fontSecondaryBold=$fontSecondaryBold, " +
            "fontSecondaryNormal=$fontSecondaryNormal, " +
            "fontFamilyPrimary=$fontFamilyPrimary, " +
            "fontFamilySecondary=$fontFamilySecondary, " +
            "fontFamilyShareButton=$fontFamilyShareButton, " +
            "colorPrimary=$colorPrimary, " +
            "colorPrimaryDark=$colorPrimaryDark, " +
            "colorSecondary=$colorSecondary, " +
            "colorSecondaryDark=$colorSecondaryDark, " +
            "surfaceColor=$surfaceColor, " +
            "surfaceColorDark=$surfaceColorDark, " +
            "onSurfaceColor=$onSurfaceColor, " +
            "textColorPrimary=$textColorPrimary, " +
            "textColorPrimaryDark=$textColorPrimaryDark, " +
            "textColorSecondary=$textColorSecondary, " +
            "keyHighlightedEventDateTextColor=$keyHighlightedEventDateTextColor, " +
            "keyHighlightedEventDateTextColorDark=$keyHighlightedEventDateTextColorDark, " +
            "keyHighlightedEventTimeTextColor=$keyHighlightedEventTimeTextColor, " +
            "keyHighlightedEventTimeTextColorDark=$keyHighlightedEventTimeTextColorDark, " +
            "keyHighLightedEventDashColor=$keyHighLightedEventDashColor, " +
            "keyHighLightedEventDashColorDark=$keyHighLightedEventDashColorDark, " +
            "keyHighlightedEventHeadLineTextColor=$keyHighlightedEventHeadLineTextColor, " +
            "keyHighlightedEventHeadLineTextColorDark=$keyHighlightedEventHeadLineTextColorDark, " +
            "timeLineVerticalLineColor=$timeLineVerticalLineColor, " +
            "inverseOnSurface=$inverseOnSurface, " +
            "darkColorPrimary=$darkColorPrimary, " +
            "darkColorPrimaryDark=$darkColorPrimaryDark, " +
            "darkColorSecondary=$darkColorSecondary, " +
            "darkColorSecondaryDark=$darkColorSecondaryDark, " +
            "darkSurfaceColor=$darkSurfaceColor, " +
            "darkOnSurfaceColor=$darkOnSurfaceColor, " +
            "darkTextColorPrimary=$darkTextColorPrimary, " +
            "darkInverseOnSurface=$darkInverseOnSurface, " +
            "liveKickerSportBackgroundColor=$liveKickerSportBackgroundColor, " +
            "liveKickerBackgroundColor=$liveKickerBackgroundColor, " +
            "liveKickerTextColor=$liveKickerTextColor, " +
            "liveHighlightBulletinTint=$liveHighlightBulletinTint, " +
            "bylineTextColor=$bylineTextColor, " +
            "bylineTextColorDark=$bylineTextColorDark, " +
            "bylineSportTextColor=$bylineSportTextColor, " +
            "bylineSportTextColorDark=$bylineSportTextColorDark, " +
            "bylineReadingTimeTextColor=$bylineReadingTimeTextColor, " +
            "bylineSourceTextColor=$bylineSourceTextColor, " +
            "keyHighlightedItemBackgroundColor=$keyHighlightedItemBackgroundColor, " +
            "keyHighlightedItemBackgroundColorDark=$keyHighlightedItemBackgroundColorDark, " +
            "highLightGradientStartColor=$highLightGradientStartColor, " +
            "highLightGradientStartColorDark=$highLightGradientStartColorDark, " +
            "highLightGradientEndColor=$highLightGradientEndColor, " +
            "sportHighLightGradientStartColor=$sportHighLightGradientStartColor, " +
            "sportHighLightGradientEndColor=$sportHighLightGradientEndColor, " +
            "mediaPlayButtonTextColor=$mediaPlayButtonTextColor, " +
            "genericButtonColor=$genericButtonColor, " +
            "fontIcomoon=$fontIcomoon, " +
            "joinConversationSportBackgroundColor=$joinConversationSportBackgroundColor, " +
            "joinConversationSportBackgroundColorDark=$joinConversationSportBackgroundColorDark, " +
            "joinConversationBackgroundColor=$joinConversationBackgroundColor, " +
            "joinConversationBackgroundColorDark=$joinConversationBackgroundColorDark, " +
            "joinConversationButtonTextColor=$joinConversationButtonTextColor, " +
            "joinConversationButtonTextColorDark=$joinConversationButtonTextColorDark, " +
            "liveBlogShareIconColor=$liveBlogShareIconColor, " +
            "liveBlogShareIconColorDark=$liveBlogShareIconColorDark" +
            ")"
    }
}
