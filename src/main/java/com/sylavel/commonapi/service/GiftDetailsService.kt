/*
 * Declares one Retrofit POST to idp-gifting/info that sends a GiftDetailsRequest as the body and
 * returns the parsed GiftDetailsResponse.
 */
package com.sylavel.commonapi.service

import com.sylavel.commonapi.model.gifting.GiftDetailsRequest
import com.sylavel.commonapi.model.gifting.GiftDetailsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface GiftDetailsService {

    @POST("idp-gifting/info")
    suspend fun getGiftingDetails(
        @Body giftingDetailsRequest: GiftDetailsRequest
    ) : GiftDetailsResponse

}
