/*
 * Renders a horizontal carousel of news items inside a Compose view held by a list view holder. On
 * each bind the data is cast to GenericCarousalVhData, and the Compose content is replaced with a
 * themed GenericCarousal built from it. Item clicks and long presses reach the holder's callbacks
 * only for items that are NewsStory. The see-more click passes the row's section route, title and
 * template.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.commonui.models.CarousalNewsItemData
import com.sylavel.skynews.databinding.ComposeViewItemBinding
import com.sylavel.skynews.extentions.GenericCarousal
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.model.config.layouts.Template
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.ui.compose.SkyNewsTheme

class GenericCarousalVh(
    parent: ViewGroup,
    private val onItemClickListener: (NewsStory) -> Unit,
    private val onItemLongPressListener: ((NewsStory) -> Unit)?,
    private val onSeeMoreClicked: ((sectionId: String?, sectionTitle: String?, template: Template?) -> Unit)?
) :
    BaseVh(ComposeViewItemBinding.inflate(parent.getInflator(), parent, false)) {
    override fun onBind(position: Int, data: BaseVhData) {
        // Any other BaseVhData subtype makes this cast throw; after it, data is treated as
        // GenericCarousalVhData for the rest of the method.
        data as GenericCarousalVhData
        super.onBind(position, data)
        (viewBinding as? ComposeViewItemBinding)?.let { bind ->
            bind.composeView.setContent {
                SkyNewsTheme {
                    // Only entries that are CarousalNewsItemData reach the carousel; nulls and any
                    // other types are dropped by the filter.
                    GenericCarousal(
                        carousalItems = data.carousalItems.filterIsInstance<CarousalNewsItemData>(),
                        isIndexNavigationEnabled = data.isSectionNavigationEnabled,
                        indexTitle = data.sectionTitle,
                        onItemClick = { item ->
                            (item as? NewsStory)?.let {
                                // Items that are not NewsStory are ignored here and in the
                                // long-press handler.
                                onItemClickListener(it)
                            }
                        },
                        onItemLongPress = { item ->
                            (item as? NewsStory)?.let { story ->
                                onItemLongPressListener?.invoke(story)
                            }
                        },
                        onSeeMoreClick = {
                            onSeeMoreClicked?.invoke(
                                data.sectionRoute,
                                data.sectionTitle,
                                data.template
                            )
                        }
                    )
                }
            }
        }
    }
}
