/*
 * Pairs each article content-type rule with its lowercase string value.
 */
package com.sylavel.nca.analytics.v2.model.trackingmetadata.common

enum class ArticleContentTypeRule(val value: String) {
    RESTRICTED("restricted"),
    FREE("free")
}
