package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.model.config.layouts.Template
import com.sylavel.skynews.ui.common.list.BaseVhData

/**
 * Data class to contain the title info for a section header row
 **/
data class GenericHeaderVhData(
    val title: String,
    val isIndexNavigationEnabled: Boolean,
    val sectionRoute: String?,
    val template: Template?
) : BaseVhData()
