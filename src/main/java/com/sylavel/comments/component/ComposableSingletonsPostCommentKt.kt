/*
 * Supplies the placeholder text for PostComment's input and a sample scene of PostComment with no
 * reply target. lambda_3 reads lambda_2 each time it composes and places it in a Surface.
 */
package com.sylavel.comments.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken

/**
 * The placeholder takes its font family from LocalCommentDesignToken, so it depends on whatever
 * value that composition local holds at the call site.
 */
object `ComposableSingletons$PostCommentKt` {
    /**
     * Placeholder text for the comment input of [PostComment].
     */
    internal var lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.write_comment_placeholder),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
        )
    }

    /**
     * Preview content for the [PostComment] composable.
     */
    internal var lambda_2: @Composable () -> Unit = {
        PostComment(
            onClickPostComment = { },
            replyTo = null
        )
    }
    /**
     * Wraps [lambda_2] in a [Surface].
     */
    internal var lambda_3: @Composable () -> Unit = {
        Surface(content = lambda_2)
    }
}
