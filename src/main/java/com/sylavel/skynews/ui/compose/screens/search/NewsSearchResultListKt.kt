/*
 * Shows paged search stories as a scrolling list of horizontal story rows, each with an image,
 * headline, section kicker, relative date and comment count. The window size class picks a tablet
 * or phone layout. On tablets the side padding is wider, the first row gets extra top padding and
 * the standfirst is shown. Comment counts are matched to rows by comparing each assetId with the
 * story's raw objectID, and a tap passes the story type and that same raw id to the callback.
 */
package com.sylavel.skynews.ui.compose.screens.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.ItemSnapshotList
import androidx.paging.compose.LazyPagingItems
import com.sylavel.commonui.composables.HorizontalStoryBlockItemImageToLeft
import com.sylavel.commonui.composables.ScalableText
import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.isTablet
import com.sylavel.commonui.utils.toReadableRelativeTimeDifference
import com.sylavel.coraltalk.model.BulkCommentsCountResponseData
import com.sylavel.skynews.R
import com.sylavel.skynews.extentions.parseWebContent
import com.sylavel.skynews.model.search.SearchItem
import com.sylavel.skynews.model.search.getImageURL
import com.sylavel.skynews.ui.compose.MSN12
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.compose.MSN16
import com.sylavel.skynews.ui.compose.accentColor
import com.sylavel.skynews.ui.compose.colorPrimary
import com.sylavel.skynews.ui.compose.inverseColorPrimary
import com.sylavel.skynews.ui.compose.lowEmphasisGray

/**
 * With the default empty commentsCountData, every row gets a null count. With a null
 * onResultItemClick, rows stay clickable but a tap invokes nothing.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun NewsSearchResultList(
    modifier: Modifier = Modifier,
    pagingHits: LazyPagingItems<SearchItem.Story>,
    commentsCountData: List<BulkCommentsCountResponseData> = emptyList(),
    onResultItemClick: ((type: String?, id: String) -> Unit)? = null
) {
    val context = LocalContext.current
    // calculateWindowSizeClass takes an Activity, so the composition context has to resolve to one
    // through findActivity.
    val windowSizeClass = calculateWindowSizeClass(context.findActivity())
    val isTablet = windowSizeClass.isTablet()
    // The same value is used for both start and end padding: 32dp on tablets, 16dp otherwise.
    val startPadding =
        if (isTablet) 32.dp else 16.dp

    LazyColumn(modifier = modifier, state = rememberLazyListState()) {
        // Each row is read through pagingHits[index], which tells the pager which items were
        // accessed, so drawing these rows requests more pages as needed.
        val itemsSnapshotList: ItemSnapshotList<SearchItem.Story> = pagingHits.itemSnapshotList
        // The row count and indices come from the snapshot, but its item argument is ignored so
        // that each row is read through the pager instead.
        itemsIndexed(itemsSnapshotList) { index, _ ->
            val item = pagingHits[index]
            // Positions that have not loaded yet come back null, and those rows emit nothing.
            if (item != null) {
                // clickable is applied before padding, so the tap target covers the padded area
                // and not just the content.
                Modifier
                    .clickable {
                        onResultItemClick?.invoke(
                            item.type,
                            item.objectID.raw
                        )
                    }
                    .padding(
                        start = startPadding,
                        // The first result gets extra top spacing on tablets
                        top = if (index == 0 && isTablet) 32.dp else 16.dp,
                        end = startPadding,
                        bottom = 16.dp
                    )
                    .let { finalModifier ->
                       val headline = item.headline ?: ""
                        val standFirst =
                            if (isTablet) {
                                // The parsed web content goes through a string template before
                                // trim, so any return type becomes text. On phones the standfirst
                                // is always null.
                                item.standFirst?.let { "${it.parseWebContent()}".trim() }
                            }else null

                        // find takes the first matching entry, so a duplicate assetId later in the
                        // list is ignored. With no match the count is null.
                        val commentCount: Int? =
                            commentsCountData.find { it.assetId == item.objectID.raw }?.count

                        // " ago" is appended to whatever relative text is returned. A missing
                        // updatedDate, or a null result, gives an empty string.
                        val timeSinceDate =
                            item.updatedDate?.toReadableRelativeTimeDifference()?.plus(" ago") ?: ""

                        val imageUrl = item.getImageURL()
                        // Only the exact, case-sensitive type "video" turns on the play icon.
                        val isVideo = item.type == "video"
                        // category is left empty because the section caption is drawn through
                        // kickerContent instead.
                        HorizontalStoryBlockItemImageToLeft(
                            modifier = finalModifier,
                            imageUrl = imageUrl,
                            showPlayIcon = isVideo,
                            headline = headline,
                            category = "",
                                standFirst = standFirst,
                            commentCounts = commentCount,
                            dateTime = timeSinceDate,
                            headlineStyle = MSN16.merge(
                                TextStyle(fontWeight = FontWeight.Bold).copy(color = colorPrimary)
                            ),
                            standFirstStyle = MSN14.merge(TextStyle(color = lowEmphasisGray)),
                            dateTimeStyle = MSN12.merge(TextStyle(color = lowEmphasisGray)),
                            commentCountsStyle = MSN12.merge(TextStyle(color = lowEmphasisGray)),
                            commentsCountTextColor = lowEmphasisGray,
                            playIconBgColor = accentColor,
                            placeholder = R.drawable.placeholder_second,
                            kickerContent = {
                                Row(
                                    modifier = Modifier
                                        .padding(bottom = 8.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The caption comes from the dominant section. Any null along
                                    // that chain hides the text.
                                    val section = item.newsSectionDetails?.dominantSection?.caption
                                    // When there is no caption the Row is still emitted with no
                                    // children, so its 8dp bottom padding stays wherever the
                                    // kicker is drawn.
                                    if (section != null) {
                                        ScalableText(
                                            text = section,
                                            style = MSN12.copy(color = accentColor)
                                        )
                                    }

                                }
                            }
                        )

                    }
            }
        }
    }
}
