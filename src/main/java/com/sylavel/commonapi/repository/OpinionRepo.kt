/*
 * Wraps the opinion request in a cold flow; each collection runs the call once and emits what
 * NetworkUtils.safeApiCall returns.
 */
package com.sylavel.commonapi.repository

import com.sylavel.commonapi.service.OpinionAPI
import com.sylavel.commonapi.service.common.NetworkUtils
import kotlinx.coroutines.flow.flow

class OpinionRepo(private val opinionAPI: OpinionAPI) {
    suspend fun getOpinionPeople(pathUrl: String) = flow {
        emit(NetworkUtils.safeApiCall { opinionAPI.getOpinionPeopleData(pathUrl) })
    }
}
