/*
 * Holds a close icon and a top-bar rendering as composable lambdas that are created once and then
 * shared. lambda_3 wraps lambda_2 in a Material 3 Surface, and lambda_2 renders CommentTopBar with
 * fixed title and sort labels and two no-op callbacks.
 */
package com.sylavel.comments.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas used by the comment top bar and its preview.
internal object ComposableSingletonsCommentTopBarKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -862131732,
        false,
        @Composable {
            // The tint reads onBackground from the current MaterialTheme, so the icon follows
            // whichever color scheme encloses it.
            androidx.compose.material3.Icon(
                Icons.Filled.Close,
                contentDescription = "close",
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
    ) as @Composable () -> Unit
    @JvmField
    val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        170081144,
        false,
        @Composable {
            CommentTopBar("Comment", {}, {}, "Sort By: Newest")
        }
    ) as @Composable () -> Unit
    @JvmField
    val lambda_3: @Composable () -> Unit = composableLambdaInstance(
        -748607075,
        false,
        @Composable {
            // The Surface gives the bar a themed background and content color to draw on.
            Surface {
                lambda_2.invoke()
            }
        }
    ) as @Composable () -> Unit
}
