/*
 * Holds either a success value, an error with optional code and message, or a network-failure
 * marker.
 */
package com.sylavel.liveblog.util

sealed class ResultWrapper<out T> {

    data class Success<out T>(val value: T) : ResultWrapper<T>()

    data class GenericError(
        val code: Int? = null,
        val error: String? = null
    ) : ResultWrapper<Nothing>()

    object NetworkError : ResultWrapper<Nothing>()
}
