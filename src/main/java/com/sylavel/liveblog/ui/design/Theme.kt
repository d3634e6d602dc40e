/*
 * Turns the values held in LocalLiveBlogDesignToken into Material 3 theming. Two color scheme
 * builders and a typography builder feed LiveBlogTheme, which wraps its content in MaterialTheme.
 * The remaining functions each return one token color, choosing its dark or light variant when
 * called. Every function reads LocalLiveBlogDesignToken.current, so each must run inside
 * composition and gets whatever token set the nearest provider supplies.
 */
package com.sylavel.liveblog.ui.design

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Only seven roles come from the tokens. Every other role, such as secondary or background, keeps
 * the lightColorScheme default.
 */
@Composable
fun onrLightColorScheme() = lightColorScheme(
    primary = LocalLiveBlogDesignToken.current.colorPrimary,
    onPrimary = LocalLiveBlogDesignToken.current.textColorPrimary,
    onPrimaryContainer = LocalLiveBlogDesignToken.current.colorPrimaryDark,
    onSecondary = LocalLiveBlogDesignToken.current.colorSecondary,
    surface = LocalLiveBlogDesignToken.current.surfaceColor,
    onSurface = LocalLiveBlogDesignToken.current.onSurfaceColor,
    inverseOnSurface = LocalLiveBlogDesignToken.current.inverseOnSurface
)

/**
 * Maps the same seven roles to the dark-prefixed tokens. Roles left out keep the darkColorScheme
 * defaults.
 */
@Composable
fun onrDarkColorScheme() = darkColorScheme(
    primary = LocalLiveBlogDesignToken.current.darkColorPrimary,
    onPrimary = LocalLiveBlogDesignToken.current.darkTextColorPrimary,
    onPrimaryContainer = LocalLiveBlogDesignToken.current.darkColorPrimaryDark,
    onSecondary = LocalLiveBlogDesignToken.current.darkColorSecondary,
    surface = LocalLiveBlogDesignToken.current.darkSurfaceColor,
    onSurface = LocalLiveBlogDesignToken.current.darkSurfaceColor,
    inverseOnSurface = LocalLiveBlogDesignToken.current.darkInverseOnSurface
)

/**
 * Only headlineLarge and bodyLarge are set, both using the primary token font family, in bold and
 * normal weight. Every other text style keeps the Material default.
 */
@Composable
fun typography() = Typography(
    headlineLarge = TextStyle(
        fontFamily = LocalLiveBlogDesignToken.current.fontFamilyPrimary,
        fontWeight = FontWeight.Bold,
    ),
    bodyLarge = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = LocalLiveBlogDesignToken.current.fontFamilyPrimary,
    )
)

/**
 * A caller can override useDarkTheme, for example by passing true on a light-mode device. That
 * override only changes the scheme handed to MaterialTheme and does not reach the helper functions
 * below.
 */
@Composable
fun LiveBlogTheme(
    useDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Only the chosen builder runs. Descendants read the result through MaterialTheme.colorScheme.
    val colorScheme = if (useDarkTheme) onrDarkColorScheme() else onrLightColorScheme()

    MaterialTheme(
        colorScheme = colorScheme,
        typography = typography(),
        content = content
    )
}

@Composable
fun textColorPrimary(): Color {
    // This checks the system setting directly, not LiveBlogTheme's argument. If LiveBlogTheme is
    // given useDarkTheme = false on a dark-mode device, this still returns textColorPrimaryDark.
    // Every helper below follows the same pattern.
    return if (isSystemInDarkTheme())
        LocalLiveBlogDesignToken.current.textColorPrimaryDark
    else
        LocalLiveBlogDesignToken.current.textColorPrimary
}

@Composable
fun surfaceColor(): Color {
    // The dark branch reads surfaceColorDark, which is a separate token from the darkSurfaceColor
    // used by the dark scheme's surface role.
    return if (isSystemInDarkTheme())
        LocalLiveBlogDesignToken.current.surfaceColorDark
    else
        LocalLiveBlogDesignToken.current.surfaceColor
}

@Composable
fun keyHighlightedEventDateTextColor(): Color {
    return if (isSystemInDarkTheme())
        LocalLiveBlogDesignToken.current.keyHighlightedEventDateTextColorDark
    else
        LocalLiveBlogDesignToken.current.keyHighlightedEventDateTextColor
}

@Composable
fun keyHighlightedEventTimeTextColor(): Color {
    return if (isSystemInDarkTheme())
        LocalLiveBlogDesignToken.current.keyHighlightedEventTimeTextColorDark
    else
        LocalLiveBlogDesignToken.current.keyHighlightedEventTimeTextColor
}

@Composable
fun keyHighLightedEventDashColor(): Color {
    return if (isSystemInDarkTheme())
        LocalLiveBlogDesignToken.current.keyHighLightedEventDashColorDark
    else
        LocalLiveBlogDesignToken.current.keyHighLightedEventDashColor
}

@Composable
fun keyHighlightedEventHeadLineTextColor(): Color {
    return if (isSystemInDarkTheme())
        LocalLiveBlogDesignToken.current.keyHighlightedEventHeadLineTextColorDark
    else
        LocalLiveBlogDesignToken.current.keyHighlightedEventHeadLineTextColor
}

/**
 * This reads the bylineSportTextColor pair of tokens.
 */
@Composable
fun bylineSportTextColorDefault(): Color {
    return if (isSystemInDarkTheme())
        LocalLiveBlogDesignToken.current.bylineSportTextColorDark
    else
        LocalLiveBlogDesignToken.current.bylineSportTextColor
}

@Composable
fun keyHighlightedItemBackgroundColor(): Color {
    return if (isSystemInDarkTheme())
        LocalLiveBlogDesignToken.current.keyHighlightedItemBackgroundColorDark
    else
        LocalLiveBlogDesignToken.current.keyHighlightedItemBackgroundColor
}

@Composable
fun highLightGradientStartColor(): Color {
    return if (isSystemInDarkTheme())
        LocalLiveBlogDesignToken.current.highLightGradientStartColorDark
    else
        LocalLiveBlogDesignToken.current.highLightGradientStartColor
}

/**
 * This is the sport variant. joinConversationBackgroundColor below reads its own separate pair of
 * tokens.
 */
@Composable
fun joinConversationSportBackgroundColor(): Color {
    return if (isSystemInDarkTheme())
        LocalLiveBlogDesignToken.current.joinConversationSportBackgroundColorDark
    else
        LocalLiveBlogDesignToken.current.joinConversationSportBackgroundColor
}

@Composable
fun joinConversationBackgroundColor(): Color {
    return if (isSystemInDarkTheme())
        LocalLiveBlogDesignToken.current.joinConversationBackgroundColorDark
    else
        LocalLiveBlogDesignToken.current.joinConversationBackgroundColor
}

@Composable
fun joinConversationButtonTextColor(): Color {
    return if (isSystemInDarkTheme())
        LocalLiveBlogDesignToken.current.joinConversationButtonTextColorDark
    else
        LocalLiveBlogDesignToken.current.joinConversationButtonTextColor
}

@Composable
fun liveBlogShareIconColor(): Color {
    return if (isSystemInDarkTheme())
        LocalLiveBlogDesignToken.current.liveBlogShareIconColorDark
    else
        LocalLiveBlogDesignToken.current.liveBlogShareIconColor
}

/**
 * The light branch returns the same token that the light scheme assigns to onSecondary.
 */
@Composable
fun colorSecondary(): Color {
    return if (isSystemInDarkTheme())
        LocalLiveBlogDesignToken.current.colorSecondaryDark
    else
        LocalLiveBlogDesignToken.current.colorSecondary
}
