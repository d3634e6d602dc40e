/*
 * Runs a suspending call and folds its outcome into a ResultWrapper. An IOException becomes
 * NetworkError, and an HttpException becomes GenericError with the HTTP code and error body text.
 * Any other throwable becomes GenericError with its message. Cancellation is rethrown so coroutine
 * cancellation still propagates.
 */
package com.sylavel.liveblog.util

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal object NetworkUtils {

    suspend fun <T> safeApiCall(service: suspend () -> T): ResultWrapper<T> {
        return try {
            ResultWrapper.Success(service())
        } catch (throwable: Throwable) {
            when (throwable) {
                is CancellationException -> throw throwable
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> ResultWrapper.GenericError(
                    code = throwable.code(),
                    error = throwable.response()?.errorBody()?.string()
                )
                else -> ResultWrapper.GenericError(error = throwable.message)
            }
        }
    }
}
