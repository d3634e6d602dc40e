/*
 * Hero row data for the dark layout; unless told otherwise, it shows the kicker highlight and
 * wraps the row height.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import com.sylavel.api.content.model.newscontent.NewsStory

data class SectionHeroForDarkVhData(override val story: NewsStory, override val showKickerHighlight:Boolean = true, override val fillStyle: Int = ViewGroup.LayoutParams.WRAP_CONTENT): SectionHeroVhData(story, showKickerHighlight, fillStyle)
