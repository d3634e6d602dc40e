/*
 * Turns live-coverage entry data into row models for the article list. asLCFeedsVhData builds one
 * feed row per non-deleted entry. It uses the entry's plain-body parts or, when there are none,
 * its rendered HTML shown in a web view. buildKeyHighlightVhData assembles the highlights block in
 * order: a date heading, then key entries limited by the KeyHighlightState, an optional expand or
 * collapse button, and a trailing space. getKeyHighlightInitialState picks the starting state, so
 * three or fewer valid entries never get a button.
 */
package com.sylavel.skynews.ui.article

import android.content.Context
import com.sylavel.api.content.model.livecoverage.Content
import com.sylavel.api.content.model.livecoverage.EntryData
import com.sylavel.api.content.model.livecoverage.PlainBody
import com.sylavel.api.content.model.livecoverage.getFormattedTime
import com.sylavel.api.content.model.livecoverage.getValidKeyEntries
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.ui.common.list.row.ButtonVhData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceData
import com.sylavel.skynews.ui.common.list.row.ImageVhData
import com.sylavel.skynews.ui.common.list.row.KeyHighlightVhData
import com.sylavel.skynews.ui.common.list.row.LCFeedVhData
import com.sylavel.skynews.ui.common.list.row.LCHighlightVhData
import com.sylavel.skynews.ui.common.list.row.RowTextVhData
import com.sylavel.skynews.ui.common.list.row.WebViewVhData
import com.sylavel.skynews.util.handleIframeBody

/**
 * Returns an empty list when entries is null; deleted entries are dropped before mapping.
 */
fun asLCFeedsVhData(data: EntryData, news: NewsStory): List<LCFeedVhData> {
    return data.entries
        ?.filter { !it.isTypeDelete }
        ?.map { content ->
            val liveCoverageContentList = mutableListOf<BaseVhData>()
            val plainBodyList = content.plainBody

            // A null or empty plainBody falls back to the entry's render string in a web view.
            if (plainBodyList?.isNotEmpty() == true)
                liveCoverageContentList.addAll(asLCBodyContent(plainBodyList, news))
            else {
                val webViewVhData = getWebViewVhData(news, content.render)
                liveCoverageContentList.add(webViewVhData)
            }

            LCFeedVhData(content, liveCoverageContentList, R.dimen.article_padding)
        }.orEmpty()
}

fun buildKeyHighlightVhData(
    data: EntryData,
    keyHighlightState: KeyHighlightState,
    context: Context
): LCHighlightVhData {
    val keyHighlightVhDataList = mutableListOf<BaseVhData>()
    // Add main highlight date
    keyHighlightVhDataList.add(asDateHighlightVhData(data))
    when (keyHighlightState) {
        KeyHighlightState.Collapsed -> {
            // Collapsed shows only the first three valid entries. For example, with five valid
            // entries two stay hidden until the state becomes Expanded.
            keyHighlightVhDataList.addAll(asKeyHighlightVhData(data.getValidKeyEntries().take(3)))
            keyHighlightVhDataList.add(
                getLCExpandButtonVhData(
                    context.getString(R.string.lc_button_expand_caption)
                )
            )
        }
        KeyHighlightState.Expanded -> {
            keyHighlightVhDataList.addAll(asKeyHighlightVhData(data.getValidKeyEntries()))
            keyHighlightVhDataList.add(
                getLCExpandButtonVhData(
                    context.getString(R.string.lc_button_collapse_caption)
                )
            )
        }
        // No button here, since the initial state function picks this state only when there are
        // three or fewer valid entries.
        KeyHighlightState.NotExpandable -> {
            keyHighlightVhDataList.addAll(asKeyHighlightVhData(data.getValidKeyEntries()))
        }
    }
    // The trailing spacer is added in every state, after the button when there is one.
    keyHighlightVhDataList.add(HorizontalSpaceData(R.dimen.space_large_xxxxl))

    return LCHighlightVhData(
        keyHighlightVhData = keyHighlightVhDataList,
        horizontalPadding = R.dimen.article_padding
    )
}

fun getKeyHighlightInitialState(data: EntryData): KeyHighlightState {
    // Exactly three valid entries gives NotExpandable; four gives Collapsed, which shows three
    // entries plus the expand button.
    return if (data.getValidKeyEntries().size <= 3) KeyHighlightState.NotExpandable
    else KeyHighlightState.Collapsed
}

private fun getLCExpandButtonVhData(text: String): ButtonVhData {
    // Expand and collapse share the id R.id.lc_expand_button, so the two buttons differ only in
    // caption.
    return ButtonVhData(
        caption = text,
        id = R.id.lc_expand_button,
        buttonStyle = R.style.AppButton_Outlined,
        backgroundRes = R.drawable.bt_bg_stroke_rounded_corner,
        horizontalPadding = R.dimen.space_zero
    )
}

/**
 * The block's first row carries the formatted time of the entry data, with no continuity line
 * drawn above it.
 */
private fun asDateHighlightVhData(data: EntryData): KeyHighlightVhData =
    KeyHighlightVhData(
        heading = data.getFormattedTime(),
        bulletinImage = R.drawable.ic_black_bar,
        showInitialContinuityLine = false
    )

private fun asKeyHighlightVhData(dataList: List<Content>): List<KeyHighlightVhData> =
    dataList.map {
        // Passes a 12-hour pattern with an am/pm marker and lowercases the formatted result.
        KeyHighlightVhData(
            time = it.getFormattedTime(
                "hh:mm aa"
            ).lowercase(),
            heading = it.headline
        )
    }

private fun asLCBodyContent(bodyContent: List<PlainBody>, news: NewsStory): List<BaseVhData> {
    val liveCoverageContentList = mutableListOf<BaseVhData>()
    // Parts whose value is null or blank are skipped entirely.
    bodyContent.filter { !it.value.isNullOrBlank() }.forEach {
        // Flags are checked in the order text, image, oEmbed, so the first true one wins; a part
        // matching none maps to null and is dropped.
        val baseVhData = when {
            it.isText -> RowTextVhData(it.value, R.dimen.space_zero)

            it.isImage -> ImageVhData(url = it.value, horizontalPadding = R.dimen.space_zero)

            it.isOEmbed -> {
                val webViewVhData = it.value?.let { value -> getWebViewVhData(news, value) }
                webViewVhData
            }

            else -> null
        }

        // Each kept part is followed by a spacer, so the list alternates content and space and
        // ends with a space.
        if(baseVhData != null) {
            liveCoverageContentList.add(baseVhData)
            liveCoverageContentList.add(HorizontalSpaceData(R.dimen.space_large_xxxl))
        }
    }

    return liveCoverageContentList
}

private fun getWebViewVhData(news: NewsStory, iframeBody: String): WebViewVhData {
    val htmlString =
        handleIframeBody("<body style=\"margin: 0; padding: 0\">$iframeBody")
    val liveCoverage = news.liveCoverage
    // Without live coverage the base URL is an empty string.
    val baseURL = liveCoverage?.baseUrl ?: ""
    return WebViewVhData(htmlString, false, baseURL, news, "")
}
