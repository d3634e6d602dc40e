/*
 * Carries one carousel row's raw items, section title and route, navigation flag and optional
 * template.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.model.config.layouts.Template
import com.sylavel.skynews.ui.common.list.BaseVhData

data class GenericCarousalVhData(
    val carousalItems: List<Any?>,
    val sectionTitle: String?,
    val sectionRoute: String?,
    val isSectionNavigationEnabled: Boolean,
    val template: Template?
) : BaseVhData()
