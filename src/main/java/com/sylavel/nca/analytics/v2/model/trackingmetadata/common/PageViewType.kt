/*
 * Pairs each page-view kind with its string value, such as ARTICLE_PAGE_VIEW with articleview.
 */
package com.sylavel.nca.analytics.v2.model.trackingmetadata.common

enum class PageViewType(val value: String) {
    CUSTOM_PAGE_VIEW("custompageview"),
    BREACH_PAGE_VIEW("breachview"),
    ARTICLE_PAGE_VIEW("articleview"),
    COMMENTS_PAGE_VIEW("comments")
}
