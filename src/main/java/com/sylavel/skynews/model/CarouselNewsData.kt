/*
 * Groups section news under one carousel, and carousal counts in equals even though it is private.
 */
package com.sylavel.skynews.model

import com.sylavel.skynews.model.config.Carousal

data class CarouselNewsData(
    private val carousal: Carousal,
    val sectionNews: List<SectionNewsData>
)
