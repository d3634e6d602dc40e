/*
 * Row data wrapping the hero data that the shared-video row binds.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.ui.common.list.BaseVhData

data class ArticleHeroWithSharedVideoViewVhData(val articleHeroData: ArticleHeroVhData) : BaseVhData()
