/*
 * Shows one web page chosen by the extras of the intent that started the activity. onCreate sets
 * the Compose content to WebViewActivityScreen, which reads the title, URL and mobile flag from
 * the intent and passes them, with a remembered nav controller, to SimpleWebViewScreen inside a
 * Scaffold.
 */
package com.app.singlewebview.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.app.singlewebview.ui.webviews.SimpleWebViewScreen

class SingleWebViewActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WebViewActivityScreen()
        }
    }

    @Composable
    fun WebViewActivityScreen() {
        // rememberNavController keeps the same controller across recompositions.
        val navController = rememberNavController()
        val titleExtra = intent.getStringExtra("extra_title")
        // Zero is the default and means no title resource was sent, so getString below runs only
        // for a nonzero id.
        val titleResId = intent.getIntExtra("extra_title_res_id", 0)
        // Null when the extra is missing; it is passed on as is.
        val url = intent.getStringExtra("extra_url")
        val isMobile = intent.getBooleanExtra("extra_is_mobile", false)
        // The section extra is read but not passed on to the screen.
        intent.getSerializableExtra("extra_section")

        // A title resource takes precedence over a plain title string.
        val title = if (titleResId != 0) {
            getString(titleResId)
        } else {
            titleExtra
        }

        Scaffold { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
            ) {
                // No view model is supplied and the subtitle is empty.
                SimpleWebViewScreen(
                    title,
                    url,
                    isMobile,
                    viewModel = null,
                    navController = navController,
                    subtitle = ""
                )
            }
        }
    }

    companion object
}
