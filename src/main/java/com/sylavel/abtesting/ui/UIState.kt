/*
 * Immutable screen state holding the test variants to display.
 */
package com.sylavel.abtesting.ui

data class UIState(
    val variants: List<TestVariantDataModel>
)
