/*
 * Fetches live-coverage app feed entries as a cold flow that emits a single
 * NetworkUtils.safeApiCall result, so the request runs only when collected.
 */
package com.sylavel.api.content.repositories

import com.sylavel.api.content.service.LiveCoverageAPI
import com.sylavel.commonapi.service.common.NetworkUtils
import kotlinx.coroutines.flow.flow

class LiveCoverageRepo(private val api: LiveCoverageAPI) {

    suspend fun getAppFeedEntries(
        liveCoverageUrl: String?,
        articleId: String,
        timestamp: String
    ) = if (liveCoverageUrl.isNullOrBlank()) {
        flow { emit(NetworkUtils.safeApiCall { api.getAppFeedEntries(articleId, timestamp) }) }
    } else {
        // Example: host h, article 42 and timestamp 100 give
        // h/wp-json/livecoverage/v1/42/appfeed-entries/1/100.
        val url = "$liveCoverageUrl/wp-json/livecoverage/v1/${articleId}/appfeed-entries/1/$timestamp"
        flow {
            emit(NetworkUtils.safeApiCall { api.getAppFeedEntries(url) })
        }
    }
}
