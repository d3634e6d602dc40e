package com.sylavel.liveblog.util

/**
 * Result of safeApiCall. Success may hold null, and both GenericError fields are optional.
 */
sealed class ResultWrapper {

    data class Success(val value: Any?) : ResultWrapper()

    data class GenericError(
        val code: Int? = null,
        val error: String? = null
    ) : ResultWrapper()

    object NetworkError : ResultWrapper()
}
