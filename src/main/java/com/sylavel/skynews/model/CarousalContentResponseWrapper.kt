/*
 * Pairs a carousel config with an untyped section response list, and data class equality compares
 * both.
 */
package com.sylavel.skynews.model

import com.sylavel.skynews.model.config.Carousal

data class CarousalContentResponseWrapper(
    val carousal: Carousal,
    val sectionResponse: List<*>
)
