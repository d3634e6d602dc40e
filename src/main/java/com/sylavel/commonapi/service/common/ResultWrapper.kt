package com.sylavel.commonapi.service.common

/**
 * Outcome of safeApiCall; Success holds an untyped value that callers must cast.
 */
sealed class ResultWrapper {
    data class Success(val value: Any?) : ResultWrapper()
    data class GenericError(val code: Int? = null, val error: String? = null) : ResultWrapper()
    data class NetworkError(val error: String?) : ResultWrapper()
}
