/*
 * Shows a scrollable list of A/B test variants under a top app bar with a back button. Each row
 * shows the variant's key on the left and its value on the right. The screen gets its state from
 * AbTestingScreenViewModel, which Hilt supplies by default, by collecting testVariantUiState, so
 * each new emission recomposes the list. Back navigation is left to the caller through
 * onBackClick. The only state the screen keeps itself is the list's scroll position.
 */
package com.sylavel.abtesting.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Callers can pass their own viewModel, for example in previews or tests, so Hilt is not needed
 * there.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ViewAbTestingVariantScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    viewModel: AbTestingScreenViewModel = hiltViewModel()
) {
    // The delegated value always reads the latest state, so the list size, keys and rows below
    // stay consistent within one composition.
    val uiState by viewModel.testVariantUiState.collectAsState()
    // Remembered so the scroll position survives recompositions caused by new state emissions.
    val listState: LazyListState = rememberLazyListState()

    // The caller's modifier applies to this outer Column only, which paints the surface color
    // behind both the bar and the list.
    Column(
            modifier = modifier.background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
                title = {
                    Text(
                            text = "A/B Test Variants",
                            color = MaterialTheme.colorScheme.onBackground
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = "Back to A/B Testing"
                        )
                    }
                }
        )

        // In a Column without weights, fillMaxSize takes only the height left below the top app
        // bar.
        LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
        ) {
            // Compose requires keys to be unique within a list, so two variants with the same key
            // would throw; stable keys also keep rows and scroll position matched when entries
            // move.
            items(
                    count = uiState.variants.size,
                    key = { index -> uiState.variants[index].key },
                    contentType = { "vairants" },
                    itemContent = { index ->
                        val model = uiState.variants[index]
                        Box(
                                modifier = Modifier
                                        .fillParentMaxWidth(1.0f)
                                        .padding(8.dp)
                        ) {
                            // The Box overlays its children, so the key and value are pinned to
                            // opposite ends of the same row rather than laid out in sequence.
                            Text(
                                    text = model.key,
                                    modifier = Modifier
                                            .wrapContentWidth()
                                            .wrapContentHeight()
                                            .align(Alignment.CenterStart),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    textAlign = TextAlign.Start
                            )
                            // toString() renders any value type, whatever type value is.
                            Text(
                                    text = model.value.toString(),
                                    modifier = Modifier
                                            .wrapContentWidth()
                                            .wrapContentHeight()
                                            .align(Alignment.CenterEnd),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    textAlign = TextAlign.End
                            )

                            // Aligned to the bottom of each padded row, so a line separates
                            // consecutive variants.
                            Divider(
                                    modifier = Modifier
                                            .fillMaxWidth()
                                            .background(Color.Black)
                                            .align(Alignment.BottomCenter)
                            )
                        }
                    }
            )
        }
    }
}
