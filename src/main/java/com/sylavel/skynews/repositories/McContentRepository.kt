/*
 * Turns the McContentService call into a single-value Flow. The request runs through
 * NetworkUtils.safeApiCall, and only an HTTP 200 response emits its body, with every "\r\n" pair
 * removed. Any other outcome emits null, and the error is logged.
 */
package com.sylavel.skynews.repositories

import android.util.Log
import com.sylavel.commonapi.service.common.NetworkUtils
import com.sylavel.commonapi.service.common.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class McContentRepository(private val mcContentService: McContentService) {
    suspend fun getContactKeyAsync(
        thinkId: String?
    ): Flow<String?> = flow<String?> {
        when (val result = NetworkUtils.safeApiCall { mcContentService.getContactKey(thinkId) }) {
            is ResultWrapper.Success -> {
                // isSuccessful alone also accepts other 2xx codes such as 204, so the extra check
                // limits emission to 200.
                if (result.value.isSuccessful && result.value.code() == 200) {
                    emit(result.value.body()?.replace("\r\n", ""))
                } else {
                    emit(null)
                }
            }
            is ResultWrapper.GenericError -> {
                Log.e("McContentRepository", "error = " + result.error)
                emit(null)
            }
            is ResultWrapper.NetworkError -> {
                Log.e("McContentRepository", "error = " + result.error)
                emit(null)
            }
        }
    }
}
