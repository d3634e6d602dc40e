/*
 * Builds a lazy-list item lambda that renders the comment guidelines and terms block. It passes
 * the user name and both click callbacks straight through.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.sylavel.comments.component.CommentGuideLinesAndTerms

/**
 * Each call returns a new lambda, which composes only when a list invokes it inside an item scope.
 */
internal fun commentListGuidelinesItem(
    userName: String,
    onCommentGuidelineClick: () -> Unit,
    onCommentTermsConditionClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    CommentGuideLinesAndTerms(
        userName = userName,
        onCommentGuidelineClick = onCommentGuidelineClick,
        onCommentTermsConditionClick = onCommentTermsConditionClick
    )
}
