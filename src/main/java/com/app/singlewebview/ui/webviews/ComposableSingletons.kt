package com.app.singlewebview.ui.webviews

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Navigation icon of the web view screen's top bar.
internal val backNavigationIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowBack, "Back")
}

// Content of the retry button shown when loading fails.
internal val retryButtonContent: @Composable RowScope.() -> Unit = {
    Text("Retry")
}
