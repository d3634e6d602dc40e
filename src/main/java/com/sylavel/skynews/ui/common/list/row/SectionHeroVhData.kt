/*
 * Open data holder for a hero row: a story, a kicker-highlight flag (default true) and fill style.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.ui.common.list.BaseVhData

open class SectionHeroVhData(
    open val story: NewsStory,
    open val showKickerHighlight: Boolean = true,
    open val fillStyle : Int = -2) : BaseVhData()
