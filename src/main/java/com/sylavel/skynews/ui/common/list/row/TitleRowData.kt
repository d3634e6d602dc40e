/*
 * Base type for row data bound by TitleRowVh, which casts its data to this type.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.ui.common.list.BaseVhData

abstract class TitleRowData: BaseVhData()
