package com.sylavel.liveblog.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Members of an object are created once, so this spacer lambda is shared rather than rebuilt on
 * each use.
 */
object `ComposableSingletons$LiveBlogScreenKt` {
    // Trailing spacer item at the end of the live blog list
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(55.dp))
    }
}
