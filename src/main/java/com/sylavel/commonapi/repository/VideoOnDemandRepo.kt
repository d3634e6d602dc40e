/*
 * Exposes the show request as a cold flow that emits one value, NetworkUtils.safeApiCall's result
 * for the given URL.
 */
package com.sylavel.commonapi.repository

import com.sylavel.commonapi.service.VideoOnDemandAPI
import com.sylavel.commonapi.service.common.NetworkUtils
import kotlinx.coroutines.flow.flow

class VideoOnDemandRepo(private val vodApi: VideoOnDemandAPI) {

    suspend fun getShows(url: String) = flow {
        emit(NetworkUtils.safeApiCall { vodApi.getShows(url) })
    }
}
