/*
 * A single shared, stateless list item that can be placed as a spacer among BaseVhData entries.
 */
package com.sylavel.skynews.ui.menu

import com.sylavel.skynews.ui.common.list.BaseVhData

object PreferenceSpacerVhData : BaseVhData()
