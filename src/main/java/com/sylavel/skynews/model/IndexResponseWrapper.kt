/*
 * Mutable holder of a top-news result and an opinion carousel list, with hand-written value
 * equality over both fields.
 */
package com.sylavel.skynews.model

import com.sylavel.commonapi.service.common.ResultWrapper

class IndexResponseWrapper(
    var topNews: ResultWrapper<*>? = null,
    var carousalOpinionResponse: List<*>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexResponseWrapper) return false

        if (topNews != other.topNews) return false
        return carousalOpinionResponse == other.carousalOpinionResponse
    }

    override fun hashCode(): Int {
        // hashCode on a null receiver gives 0, so a default instance hashes to 31*0+0 = 0, and
        // reassigning either var changes the hash.
        var result = topNews.hashCode()
        result = 31 * result + carousalOpinionResponse.hashCode()
        return result
    }

    override fun toString(): String {
        return "IndexResponseWrapper(topNews=$topNews, carousalOpinionResponse=$carousalOpinionResponse)"
    }


}
