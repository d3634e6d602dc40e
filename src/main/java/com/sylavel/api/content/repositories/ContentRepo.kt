/*
 * Turns ContentAPI calls into flows that each emit one ResultWrapper from
 * NetworkUtils.safeApiCall. Route lookups choose the cached or fresh endpoint by a flag, and id
 * lookups have a single path.
 */
package com.sylavel.api.content.repositories

import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.service.content.ContentAPI
import com.sylavel.commonapi.service.common.NetworkUtils
import com.sylavel.commonapi.service.common.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ContentRepo constructor(private val contentAPI: ContentAPI) {

    suspend fun getContentByRoute(route: String, apiKey: String, cached: Boolean) : Flow<ResultWrapper<ContentResponse>>{
        // When cached is true, the call goes to getContentsByRouteCached; otherwise it goes to
        // getContentsByRoute.
        return if(cached){
            getContentByRouteCached(route, apiKey)
        } else {
            getContentByRouteFresh(route, apiKey)
        }
    }

    private suspend fun getContentByRouteFresh(route: String, apiKey: String) = flow {
        // The call runs only when the flow is collected, and again on each new collection.
        emit(NetworkUtils.safeApiCall { contentAPI.getContentsByRoute(route, apiKey) })
    }

    private suspend fun getContentByRouteCached(route: String, apiKey: String) = flow {
        emit(NetworkUtils.safeApiCall { contentAPI.getContentsByRouteCached(route, apiKey) })
    }

    suspend fun getContentById(articleId: String, apiKey: String) = flow {
        emit(NetworkUtils.safeApiCall { contentAPI.getContentById(articleId, apiKey) })
    }
}
