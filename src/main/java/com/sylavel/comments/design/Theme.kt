/*
 * Builds the Material 3 theme for the comments UI: light and dark color schemes and a typography,
 * each read from the current comment design token and mixed with a few fixed palette colors.
 * CommentTheme picks the dark scheme only when dark mode is both supported and requested,
 * otherwise the light one, and wraps the content in MaterialTheme. The builders are composable and
 * read the token during composition, so they must be called from inside composition. Material
 * roles that are not set here keep Material's defaults.
 */
package com.sylavel.comments.design

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.sylavel.comments.design.color.darkGrey
import com.sylavel.comments.design.color.neutral100
import com.sylavel.comments.design.color.neutral500
import com.sylavel.comments.design.color.raisinBlack
import com.sylavel.comments.design.color.slateGray
import com.sylavel.comments.design.color.white

/**
 * Light scheme: roles not listed here, such as secondary, keep the defaults of lightColorScheme.
 */
@Composable
fun onrLightColorScheme() = lightColorScheme(
    primary = LocalCommentDesignToken.current.commentColorPrimaryDark,
    onPrimaryContainer = LocalCommentDesignToken.current.commentColorPrimary,
    onSecondary = slateGray,
    background = LocalCommentDesignToken.current.lightModeBackgroundColor,
    onBackground = raisinBlack,
    surface = LocalCommentDesignToken.current.commentSurface,
    onSurface = LocalCommentDesignToken.current.commentOnSurface,
    onSurfaceVariant = neutral100
)

/**
 * Dark counterpart: surface and onSurface both take commentOnSurfaceDark from the token.
 */
@Composable
fun onrDarkColorScheme() = darkColorScheme(
    primary = LocalCommentDesignToken.current.commentColorPrimaryDark,
    onPrimaryContainer = LocalCommentDesignToken.current.commentColorPrimary,
    onSecondary = neutral500,
    background = LocalCommentDesignToken.current.darkModeBackgroundColor,
    onBackground = white,
    surface = LocalCommentDesignToken.current.commentOnSurfaceDark,
    onSurface = LocalCommentDesignToken.current.commentOnSurfaceDark,
    onSurfaceVariant = darkGrey
)

/**
 * Only headlineLarge and bodyLarge get the token's primary font; every other text style stays at
 * Material's defaults.
 */
@Composable
fun typography() = Typography(
    headlineLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary
    ),
    bodyLarge = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary
    )
)

@Composable
fun CommentTheme(
    darkModeSupported: Boolean = true,
    isDarkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = when {
            // For example, darkModeSupported = false with isDarkTheme = true still yields the
            // light scheme.
            darkModeSupported && isDarkTheme -> {
                onrDarkColorScheme()
            }
            else -> {
                onrLightColorScheme()
            }
        },
        typography = typography(),
        content = content
    )
}
