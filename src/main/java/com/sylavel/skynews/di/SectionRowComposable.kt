/*
 * Renders a section-route row: calling this object inside composition draws SkySectionRow with 24
 * dp horizontal padding and MSB12 text.
 */
package com.sylavel.skynews.di

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sylavel.skynews.ui.compose.MSB12
import com.sylavel.skynews.ui.compose.lowEmphasisGray
import com.sylavel.skynews.ui.compose.components.SkySectionRow

internal class SectionRowComposable(private val routeString: String) {
    @Composable
    operator fun invoke() {
        // The copy keeps every other MSB12 property and swaps only the colour to lowEmphasisGray.
        SkySectionRow(
            modifier = Modifier.padding(
                horizontal = 24.dp,
            ),
            route = routeString,
            textStyle = MSB12.copy(color = lowEmphasisGray)
        )
    }
}
