/*
 * Reads a title and a URL from the launching intent and shows them in a Compose scaffold through
 * SimpleWebViewScreen. The nav controller is new and has no graph, so SimpleWebViewScreen's back
 * button falls through to the activity's back dispatcher.
 */
package com.app.singlewebview.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.app.singlewebview.ui.webviews.SimpleWebViewScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * The page WebViewCommunicator opens for a link tapped inside an AdvancedWebView: the extras
 * "extra_title" and "extra_url", shown the way SingleWebViewActivity shows them.
 */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra may be absent and is then null: a null title shows as empty text, and a
        // null url leaves the page without a web view.
        val title = intent.getStringExtra("extra_title")
        val url = intent.getStringExtra("extra_url")
        setContent {
            val navController = rememberNavController()
            Scaffold { innerPadding ->
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
                ) {
                    // The screen uses neither false nor the null view model, and the empty
                    // subtitle hides the second title line.
                    SimpleWebViewScreen(
                        title,
                        url,
                        false,
                        viewModel = null,
                        navController = navController,
                        subtitle = ""
                    )
                }
            }
        }
    }
}
