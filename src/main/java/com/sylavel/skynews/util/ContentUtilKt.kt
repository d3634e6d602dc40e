/*
 * Picks how many articles to show for a category. The count comes from remote config, and a fixed
 * number is used when the config or its field is missing.
 */
@file:JvmName("ContentUtilKt")

package com.sylavel.skynews.util

import android.app.Application
import com.sylavel.skynews.extentions.getFirebaseConfig

/**
 * A null category gives 0.
 */
fun getNewsCount(category: String?, snApp: Application): Int {
    return category?.let {
        // Apart from the opinion check, a category must match a name exactly. For example,
        // "australia-news/voice-to-parliament" gets its own count, while an unknown name falls
        // back to the default count of 5.
        when {
            // This check runs before the exact names, so any category containing "opinion", such
            // as "x/opinion", uses the opinion count (default 3).
            it.contains("opinion") -> snApp.getFirebaseConfig()?.articlesCount?.opinion
                ?: 3
            else -> when (category) {
                "australia-news" -> snApp.getFirebaseConfig()?.articlesCount?.australiaNews
                    ?: 8
                "home" -> snApp.getFirebaseConfig()?.articlesCount?.homeTopStories
                    ?: 7
                "exclusive_video" -> snApp.getFirebaseConfig()?.articlesCount?.exclusiveVideo
                    ?: 6
                "world-news" -> snApp.getFirebaseConfig()?.articlesCount?.worldNews
                    ?: 5
                "insights-and-analysis" -> snApp.getFirebaseConfig()?.articlesCount?.insightsAndAnalysis
                    ?: 3
                "australia-news/voice-to-parliament" -> snApp.getFirebaseConfig()?.articlesCount?.voiceToParliament
                    ?: 5
                "business" -> snApp.getFirebaseConfig()?.articlesCount?.business
                    ?: 6
                "lifestyle" -> snApp.getFirebaseConfig()?.articlesCount?.lifestyle
                    ?: 5
                else -> snApp.getFirebaseConfig()?.articlesCount?.defaultCount
                    ?: 5
            }

        }
    } ?: 0
}
