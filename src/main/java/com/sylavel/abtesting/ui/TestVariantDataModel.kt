package com.sylavel.abtesting.ui

/**
 * One remote config key and the value it currently has.
 */
data class TestVariantDataModel(
    val key: String,
    val value: Any
)
