/*
 * Row data holding an optional animation for the animation row.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.content.model.newscontent.Animation
import com.sylavel.skynews.ui.common.list.BaseVhData

class AnimationVhData(val animation: Animation?) : BaseVhData()
