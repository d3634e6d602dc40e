/*
 * Hosts the A/B testing variant screen as this activity's full-screen Compose content inside the
 * app theme.
 */
package com.sylavel.skynews.ui.settings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.sylavel.abtesting.ui.ViewAbTestingVariantScreen
import com.sylavel.skynews.ui.compose.SkyNewsTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AbTestingVariantActivity : Hilt_AbTestingVariantActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SkyNewsTheme {
                // The lambda passed as the second argument finishes this activity, so the screen
                // decides when it closes.
                ViewAbTestingVariantScreen(Modifier.fillMaxSize(), {
                    finish()
                })
            }
        }
    }
}
