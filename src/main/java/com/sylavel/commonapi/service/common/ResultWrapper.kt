package com.sylavel.commonapi.service.common

/**
 * Outcome of safeApiCall; Success holds the value of type T.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError(val code: Int? = null, val error: String? = null) : ResultWrapper<Nothing>()
    data class NetworkError(val error: String?) : ResultWrapper<Nothing>()
}
