/*
 * Builds a YouTube Data API videos request for one video's snippet and returns a flow that sends
 * it through NetworkUtils.safeApiCall and emits the single response.
 */
package com.sylavel.commonapi.repositories

import com.sylavel.commonapi.service.YoutubeService
import com.sylavel.commonapi.service.common.NetworkUtils
import kotlinx.coroutines.flow.flow

class YouTubeRepository(val service: YoutubeService) {

    suspend fun getVideoData(videoId: String, apiKey: String) = run {
        val url = "https://www.googleapis.com/youtube/v3/videos?part=snippet&id={VIDEO_ID}&key={API_KEY}"
            .replace("{VIDEO_ID}", videoId)
            .replace("{API_KEY}", apiKey)

        // The request runs only when the flow is collected, once for each collector.
        flow {
            val response = NetworkUtils.safeApiCall { service.getYoutubeVideoData(url) }

            emit(response)
        }
    }

    companion object
}
