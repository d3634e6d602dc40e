/*
 * Abstract topic row data with no members; only subclasses can be instantiated.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.ui.common.list.BaseVhData

abstract class SectionTopicVhData() : BaseVhData()
