/*
 * Failed API result that carries only a text message, built by ApiResponse.create.
 */
package com.sylavel.handset.podcast.api

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
