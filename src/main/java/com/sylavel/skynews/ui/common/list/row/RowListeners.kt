package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.ui.common.list.BaseVhData

/**
 * Listener shapes that rows hand on to BaseVh as its click and long-press listeners.
 */
typealias OnItemClickListener = (position: Int, data: BaseVhData) -> Unit

typealias OnFeedItemClickListener = (position: Int, data: BaseVhData) -> Unit

typealias OnItemAction = (position: Int, data: BaseVhData) -> Unit
