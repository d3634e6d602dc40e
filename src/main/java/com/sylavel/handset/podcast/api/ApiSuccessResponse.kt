/*
 * Success result; ApiResponse.create builds it only for a non-null body on a non-204 response.
 */
package com.sylavel.handset.podcast.api

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()
