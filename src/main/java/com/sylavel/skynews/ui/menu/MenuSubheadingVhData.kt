/*
 * Carries one menu subheading, which may be null.
 */
package com.sylavel.skynews.ui.menu

import com.sylavel.skynews.ui.common.list.BaseVhData

data class MenuSubheadingVhData(val subheading: String?) : BaseVhData()
