/*
 * Content kinds, with a case-insensitive lookup from a name.
 */
package com.sylavel.api.content.model

import java.util.Locale

enum class ContentType {
    NEWS_STORY,
    IMAGE,
    HTML,
    VIDEO,
    CUSTOM,
    PROMO,
    IFRRAME,
    ARTICLE;

    companion object {

        fun getInstance(contentType: String): ContentType? {

            for (type in ContentType.values()) {

                // Uppercasing both sides in the root locale makes "video" match VIDEO under any
                // device locale.
                if (type.toString().uppercase(Locale.ROOT) == contentType.uppercase(Locale.ROOT)) {

                    return type
                }
            }

            // An unmatched name gives null rather than an exception.
            return null
        }
    }
}
