/*
 * Turns suspend API calls into ResultWrapper outcomes and answers whether the active network uses
 * Wi-Fi or cellular transport. isConnectedToInternet is the Context entry point that
 * NetworkStateUtil uses, and it delegates to checkConnected.
 */
package com.sylavel.commonapi.service.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

object NetworkUtils {

    /**
     * Every Throwable except cancellation is caught, so callers otherwise only ever get a ResultWrapper back.
     */
    suspend fun <T> safeApiCall(
        apiCall: suspend () -> T
    ): ResultWrapper<T> {
        try {
            return ResultWrapper.Success(apiCall())
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates, I/O failures
            // become NetworkError, and HTTP failures become GenericError with the status code.
            return when (throwable) {
                is CancellationException -> throw throwable
                is IOException -> ResultWrapper.NetworkError(throwable.message)
                is HttpException -> {
                    val code = throwable.code()
                    // Null when the exception carries no response or no error body.
                    val errorResponse = throwable.response()?.errorBody()?.string()
                    ResultWrapper.GenericError(code, errorResponse)
                }
                else -> {
                    // Any other exception yields a GenericError with a null code.
                    ResultWrapper.GenericError(null, throwable.message)
                }
            }
        }
    }

    fun Context.isConnectedToInternet(): Boolean =
        checkConnected(getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    /**
     * Returns information whether the phone is connected to the internet.
     */
    fun checkConnected(connectivityManager: ConnectivityManager): Boolean {
        val activeNetwork = connectivityManager.activeNetwork ?: return false

        val activeNetworkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        // Only the transport is tested, not validated internet access: an ethernet-only active
        // network returns false, while Wi-Fi without internet returns true.
        return when {
            activeNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            else -> false
        }
    }
}
