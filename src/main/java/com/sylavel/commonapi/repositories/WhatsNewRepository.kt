/*
 * Wraps WhatsNewService calls in single-value flows and turns one call's result into an
 * availability flag. getWhatsNewUpdatesByFullUrl returns a GenericError instead of calling when
 * the service is missing, and checkWhatsNewApiStatus collects that flow to decide the status.
 */
package com.sylavel.commonapi.repositories

import com.sylavel.commonapi.model.whatsnew.WhatsNewResponse
import com.sylavel.commonapi.model.whatsnew.WhatsNewStatusCheck
import com.sylavel.commonapi.service.WhatsNewService
import com.sylavel.commonapi.service.common.NetworkUtils
import com.sylavel.commonapi.service.common.ResultWrapper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class WhatsNewRepository(private val whatsNewService: WhatsNewService?) {

    suspend fun getWhatsNewUpdatesByFullUrl(url: String) : Flow<ResultWrapper<WhatsNewResponse>> {
        return if(whatsNewService != null){
            flow { emit(NetworkUtils.safeApiCall { whatsNewService.getWhatsNewUpdatesByFullUrl(url) }) }
        } else{
            // With no service, callers still get a flow, so collectors need no null check.
            flow { emit(ResultWrapper.GenericError(null, "WhatsNew Service Unavailable.")) }
        }

    }

    /**
     * Because coroutineScope waits for its async child, the returned Deferred has already
     * completed when this function returns.
     */
    suspend fun checkWhatsNewApiStatus(url: String): Deferred<WhatsNewStatusCheck> = coroutineScope {
        async {
            var status = WhatsNewStatusCheck.WHATS_NEW_UNAVAILABLE
            getWhatsNewUpdatesByFullUrl(url).collect {wrapper ->
                status = if(wrapper is ResultWrapper.Success) {
                    val list = wrapper.value.whatsNew
                    // A null or empty whatsNew list counts as unavailable, the same as any error
                    // result.
                    if(!list.isNullOrEmpty())  {
                        WhatsNewStatusCheck.WHATS_NEW_AVAILABLE
                    } else {
                        WhatsNewStatusCheck.WHATS_NEW_UNAVAILABLE
                    }
                } else {
                    WhatsNewStatusCheck.WHATS_NEW_UNAVAILABLE
                }
            }
            status
        }
    }


}
