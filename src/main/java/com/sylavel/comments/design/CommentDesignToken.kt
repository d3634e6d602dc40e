/*
 * Bundles the fonts and colors used to style the comments UI into one value object, with defaults
 * taken from the imported color and typography palettes. Most values are read directly. Five
 * composable getters instead pick a color at composition time from the current system theme.
 * Equality, hashing and the string form are written out by hand over all 29 constructor values, so
 * these three methods must list the same values for equal tokens to hash alike.
 */
package com.sylavel.comments.design

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import com.sylavel.comments.design.color.*
import com.sylavel.comments.design.typography.*

class CommentDesignToken(
    val fontFamilyPrimary: FontFamily = timeClassicFamily,
    val fontFamilySecondary: FontFamily = timeClassicFamily,
    val fontFamilyPrimaryDark: FontFamily = timeClassicDisplayFamily,
    private var actionColorPrimaryLight: Color = tealBlue,
    private val actionColorPrimaryDark: Color = tealBlue,
    private val actionColorSecondary: Color = graniteGray,
    val actionDisabledColor: Color = neutral700,
    val dateTimeColor: Color = slateGray,
    val editBoxBorderColor: Color = pattensWhite,
    private val warningTextColorLight: Color = secondary400,
    private val warningTextColorDark: Color = secondary400,
    val disabledColor: Color = neutral500,
    val commentColorPrimary: Color= colorPrimary,
    val commentAccentColor: Color= colorPrimary,
    val commentColorPrimaryDark: Color= colorPrimaryDark,
    val commentSurface: Color= surfaceColor,
    val commentOnSurface: Color= onSurfaceColor,
    val commentOnSurfaceDark: Color= onSurfaceColorDark,
    private val textColorPrimary: Color= cmTextColorPrimary,
    private val textColorSecondary: Color= cmTextColorSecondary,
    val lightModeBackgroundColor: Color= white,
    private val lightModeOnBackgroundColor: Color= raisinBlack,
    val darkModeBackgroundColor: Color= black,
    private val darkModeOnBackgroundColor: Color= white,
    private val tabSelectedTextColorLight: Color = white,
    private val tabUnSelectedTextColorLight: Color = darkGrey,
    private val tabSelectedTextColorDark: Color = black,
    private val tabUnSelectedTextColorDark: Color = white,
    private val darkModeSupported: Boolean = false
) {
    // Returns the dark variant only when the token opts into dark mode and the system reports a
    // dark theme, and the light variant otherwise. With the defaults, darkModeSupported is false,
    // so this yields white even on a dark system. A token built with darkModeSupported = true
    // yields black there. The getter is composable because isSystemInDarkTheme reads the
    // composition, so it can only be read from inside a composable.
    val tabSelectedTextColor: Color
        @Composable
        get() = if (darkModeSupported && isSystemInDarkTheme()) tabSelectedTextColorDark else tabSelectedTextColorLight

    // Follows the same rule as the selected-tab color. Under the defaults it gives white with
    // darkModeSupported = true on a dark system, and darkGrey in every other case.
    val tabUnSelectedTaxColor: Color
        @Composable
        get() = if (darkModeSupported && isSystemInDarkTheme()) tabUnSelectedTextColorDark else tabUnSelectedTextColorLight

    // Both warning defaults are secondary400, so the theme check changes the result only when a
    // caller passes different light and dark values.
    val warningTextColor: Color
        @Composable
        get() = if (darkModeSupported && isSystemInDarkTheme()) warningTextColorDark else warningTextColorLight

    // Both defaults are tealBlue, so with default arguments the result is the same on either
    // theme. The branch matters only when the dark value is overridden.
    val actionColorPrimary: Color
        @Composable
        get() = if (darkModeSupported && isSystemInDarkTheme()) actionColorPrimaryDark else actionColorPrimaryLight

    // Unlike the getters above, this one ignores darkModeSupported and follows the system theme
    // alone: black on a dark system, white on a light one. No constructor value affects it.
    val inverseColorPrimary: Color
        @Composable
        get() = if (isSystemInDarkTheme()) Color.Black else Color.White

    // Two tokens are equal only when every constructor value matches, private ones included.
    // Tokens that differ only in a hidden color such as textColorSecondary are therefore not
    // equal. The checks return at the first mismatch, so their order affects speed only, not the
    // result.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentDesignToken) return false
        if (fontFamilyPrimary != other.fontFamilyPrimary) return false
        if (fontFamilySecondary != other.fontFamilySecondary) return false
        if (fontFamilyPrimaryDark != other.fontFamilyPrimaryDark) return false
        if (actionColorPrimaryLight != other.actionColorPrimaryLight) return false
        if (actionColorPrimaryDark != other.actionColorPrimaryDark) return false
        if (actionColorSecondary != other.actionColorSecondary) return false
        if (actionDisabledColor != other.actionDisabledColor) return false
        if (dateTimeColor != other.dateTimeColor) return false
        if (editBoxBorderColor != other.editBoxBorderColor) return false
        if (warningTextColorLight != other.warningTextColorLight) return false
        if (warningTextColorDark != other.warningTextColorDark) return false
        if (disabledColor != other.disabledColor) return false
        if (commentColorPrimary != other.commentColorPrimary) return false
        if (commentAccentColor != other.commentAccentColor) return false
        if (commentColorPrimaryDark != other.commentColorPrimaryDark) return false
        if (commentSurface != other.commentSurface) return false
        if (commentOnSurface != other.commentOnSurface) return false
        if (commentOnSurfaceDark != other.commentOnSurfaceDark) return false
        if (textColorPrimary != other.textColorPrimary) return false
        if (textColorSecondary != other.textColorSecondary) return false
        if (lightModeBackgroundColor != other.lightModeBackgroundColor) return false
        if (lightModeOnBackgroundColor != other.lightModeOnBackgroundColor) return false
        if (darkModeBackgroundColor != other.darkModeBackgroundColor) return false
        if (darkModeOnBackgroundColor != other.darkModeOnBackgroundColor) return false
        if (tabSelectedTextColorLight != other.tabSelectedTextColorLight) return false
        if (tabUnSelectedTextColorLight != other.tabUnSelectedTextColorLight) return false
        if (tabSelectedTextColorDark != other.tabSelectedTextColorDark) return false
        if (tabUnSelectedTextColorDark != other.tabUnSelectedTextColorDark) return false
        if (darkModeSupported != other.darkModeSupported) return false

        return true
    }

    // Folds each value's hash into the running result by multiplying by 31 and adding, in
    // constructor order, so reordering the lines changes the number. It covers exactly the values
    // that equals compares, which keeps equal tokens hashing alike. A value added to one method
    // must be added to the other. Overflow wraps silently in Int arithmetic.
    override fun hashCode(): Int {
        var result = fontFamilyPrimary.hashCode()
        result = 31 * result + fontFamilySecondary.hashCode()
        result = 31 * result + fontFamilyPrimaryDark.hashCode()
        result = 31 * result + actionColorPrimaryLight.hashCode()
        result = 31 * result + actionColorPrimaryDark.hashCode()
        result = 31 * result + actionColorSecondary.hashCode()
        result = 31 * result + actionDisabledColor.hashCode()
        result = 31 * result + dateTimeColor.hashCode()
        result = 31 * result + editBoxBorderColor.hashCode()
        result = 31 * result + warningTextColorLight.hashCode()
        result = 31 * result + warningTextColorDark.hashCode()
        result = 31 * result + disabledColor.hashCode()
        result = 31 * result + commentColorPrimary.hashCode()
        result = 31 * result + commentAccentColor.hashCode()
        result = 31 * result + commentColorPrimaryDark.hashCode()
        result = 31 * result + commentSurface.hashCode()
        result = 31 * result + commentOnSurface.hashCode()
        result = 31 * result + commentOnSurfaceDark.hashCode()
        result = 31 * result + textColorPrimary.hashCode()
        result = 31 * result + textColorSecondary.hashCode()
        result = 31 * result + lightModeBackgroundColor.hashCode()
        result = 31 * result + lightModeOnBackgroundColor.hashCode()
        result = 31 * result + darkModeBackgroundColor.hashCode()
        result = 31 * result + darkModeOnBackgroundColor.hashCode()
        result = 31 * result + tabSelectedTextColorLight.hashCode()
        result = 31 * result + tabUnSelectedTextColorLight.hashCode()
        result = 31 * result + tabSelectedTextColorDark.hashCode()
        result = 31 * result + tabUnSelectedTextColorDark.hashCode()
        result = 31 * result + darkModeSupported.hashCode()
        return result
    }

    // Lists every constructor value, private ones included, in constructor order. It does not
    // include the theme-resolved getter values.
    override fun toString(): String {
        return "CommentDesignToken(fontFamilyPrimary=$fontFamilyPrimary, " +
                "fontFamilySecondary=$fontFamilySecondary, " +
                "fontFamilyPrimaryDark=$fontFamilyPrimaryDark, " +
                "actionColorPrimaryLight=$actionColorPrimaryLight, " +
                "actionColorPrimaryDark=$actionColorPrimaryDark, " +
                "actionColorSecondary=$actionColorSecondary, " +
                "actionDisabledColor=$actionDisabledColor, " +
                "dateTimeColor=$dateTimeColor, " +
                "editBoxBorderColor=$editBoxBorderColor, " +
                "warningTextColorLight=$warningTextColorLight, " +
                "warningTextColorDark=$warningTextColorDark, " +
                "disabledColor=$disabledColor, " +
                "commentColorPrimary=$commentColorPrimary, " +
                "commentAccentColor=$commentAccentColor, " +
                "commentColorPrimaryDark=$commentColorPrimaryDark, " +
                "commentSurface=$commentSurface, " +
                "commentOnSurface=$commentOnSurface, " +
                "commentOnSurfaceDark=$commentOnSurfaceDark, " +
                "textColorPrimary=$textColorPrimary, " +
                "textColorSecondary=$textColorSecondary, " +
                "lightModeBackgroundColor=$lightModeBackgroundColor, " +
                "lightModeOnBackgroundColor=$lightModeOnBackgroundColor, " +
                "darkModeBackgroundColor=$darkModeBackgroundColor, " +
                "darkModeOnBackgroundColor=$darkModeOnBackgroundColor, " +
                "tabSelectedTextColorLight=$tabSelectedTextColorLight, " +
                "tabUnSelectedTextColorLight=$tabUnSelectedTextColorLight, " +
                "tabSelectedTextColorDark=$tabSelectedTextColorDark, " +
                "tabUnSelectedTextColorDark=$tabUnSelectedTextColorDark, " +
                "darkModeSupported=$darkModeSupported)"
    }
}
