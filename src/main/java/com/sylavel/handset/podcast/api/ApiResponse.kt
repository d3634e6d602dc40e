/*
 * Maps a Retrofit Response or a thrown error to one sealed result: success with a non-null body,
 * empty, or error with a message.
 */
package com.sylavel.handset.podcast.api

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
</T> */
sealed class ApiResponse<T> {
  companion object {
    fun <T> create(error: Throwable): ApiErrorResponse<T> {
      return ApiErrorResponse(error.message ?: "unknown error")
    }

    /**
     * A 2xx with a null body, or any 204, is empty; a failure with a blank error body falls back
     * to the status message, such as "Not Found" for a 404.
     */
    fun <T> create(response: Response<T>): ApiResponse<T> {
      return if (response.isSuccessful) {
        val body = response.body()
        if (body == null || response.code() == 204) {
          ApiEmptyResponse()
        } else {
          ApiSuccessResponse(body)
        }
      } else {
        val msg = response.errorBody()?.string()
        val errorMsg = if (msg.isNullOrEmpty()) {
          response.message()
        } else {
          msg
        }
        ApiErrorResponse(errorMsg ?: "unknown error")
      }
    }
  }
}
