/*
 * Holds one menu row. Default arguments are evaluated in order, so title and icon come from
 * section, and hasChildren is fixed from children at construction. It is not updated if children
 * is reassigned later.
 */
package com.sylavel.skynews.ui.menu

import com.sylavel.api.config.model.Section
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.common.list.BaseVhData

data class MenuSectionVhData(
    val section: Section,
    var children: List<MenuSectionVhData>? = null,
    var showDivider: Boolean = true,
    var title: String? = section.title,
    private var subTitle: String? = null,
    var icon: String? = section.icon,
    var hasChildren: Boolean = !children.isNullOrEmpty(),
    var titleColor: Int = R.color.colorText,
    val rightIcon: Int = R.drawable.ic_chevron_down_menu
) : BaseVhData()
