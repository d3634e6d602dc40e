package com.app.singlewebview.ui.webviews

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavController
import com.app.singlewebview.ui.viewmodels.CustomWebViewViewModel

/**
 * A top bar (back arrow, title and, when not blank, subtitle) over a web view of url; a null url
 * leaves the page empty. isMobile and viewModel are taken from callers that pass them; this screen
 * needs neither.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimpleWebViewScreen(
    title: String?,
    url: String?,
    isMobile: Boolean,
    viewModel: CustomWebViewViewModel?,
    navController: NavController,
    subtitle: String
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = {
                Column {
                    Text(text = title.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis)
                    if (subtitle.isNotBlank()) {
                        Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
                    }
                }
            },
            navigationIcon = {
                // With nothing to pop in the nav controller, back leaves the hosting activity.
                IconButton(onClick = { if (!navController.popBackStack()) backDispatcher?.onBackPressed() }) {
                    backNavigationIcon()
                }
            }
        )
        url?.let { GenericWebView(url = it) }
    }
}
