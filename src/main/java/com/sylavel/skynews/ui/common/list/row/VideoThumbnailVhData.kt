/*
 * Holds the content of one video row; the blocker model is mutable, and a non-null value at bind
 * time makes the row show the premium blocker.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.Video
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.ui.common.view.PremiumVideoBlockerModel

class VideoThumbnailVhData(
    val video: Video?,
    var premiumVideoBlockerModel: PremiumVideoBlockerModel?,
    val newsStory: NewsStory,
) : BaseVhData()
