/*
 * Gives the auth screen ready-made composable lambdas, each created once through
 * composableLambdaInstance and held in a field so every composition reuses the same instance. Two
 * of them are slot content: a close icon with no content description, and bold 16sp sign-up text
 * in the design token's primary font. The other two form a chain: lambda_4 places a Surface and
 * calls lambda_3 inside it, and lambda_3 renders AuthScreen with a null first argument and two
 * no-op callbacks.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.designsystem.core.components.ScalableText

// Shared composable lambdas used by the auth screen and its preview.
internal object ComposableSingletonsAuthScreenKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -1223316112,
        false,
        @Composable {
            Icon(
                painterResource(android.R.drawable.ic_menu_close_clear_cancel),
                null,
            )
        }
    ) as @Composable () -> Unit
    @JvmField
    val lambda_2: @Composable RowScope.() -> Unit = composableLambdaInstance(
        1445750936,
        false,
        @Composable { _: RowScope ->
            ScalableText(
                text = stringResource(R.string.text_signup),
                textSize = 16.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary
            )
        }
    ) as @Composable RowScope.() -> Unit
    @JvmField
    val lambda_3: @Composable () -> Unit = composableLambdaInstance(
        -200388857,
        false,
        @Composable {
                AuthScreen(null, {},{})
        }
    ) as @Composable () -> Unit
    @JvmField
    val lambda_4: @Composable () -> Unit = composableLambdaInstance(
        -815535413,
        false,
        @Composable {
            Surface {
                lambda_3.invoke()
            }
        }
    ) as @Composable () -> Unit
}
