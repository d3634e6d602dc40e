/*
 * Fetches a live blog through the API service and turns each outcome into a single Result, emitted
 * by a cold flow. getLiveBlog maps a successful body into a LiveBlogDataModel and stores the
 * response's Latest-Post-Hash header in liveBlogETag. checkLiveBlogUpdate compares a later header
 * against that stored value, so it can only report new data after getLiveBlog has stored a hash on
 * the same instance. HTTP error statuses, network errors and other errors all become a
 * LiveBlogException failure.
 */
package com.sylavel.liveblog.repositories

import androidx.compose.runtime.mutableStateOf

import com.sylavel.liveblog.models.LiveBlogDataModel
import com.sylavel.liveblog.models.LiveBlogMetaData
import com.sylavel.liveblog.models.LiveBlogMetaDataUtil
import com.sylavel.liveblog.models.exceptions.LiveBlogException
import com.sylavel.liveblog.services.LiveBlogApiServiceV2
import com.sylavel.liveblog.services.LiveBlogDataSource
import com.sylavel.liveblog.util.NetworkUtils
import com.sylavel.liveblog.util.ResultWrapper
import com.sylavel.liveblog.util.toLiveBlogEntryModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class LiveBlogRepository(private val apiService: LiveBlogApiServiceV2) : LiveBlogDataSource {

    // ETag mutable state
    private val liveBlogETag = mutableStateOf<String?>(null)

    override suspend fun getLiveBlog(articleId: String): Flow<Result<LiveBlogDataModel>> = flow {

        // A NetworkError is always reported with the fixed code 1001, whatever the underlying
        // cause.
        when (val result = NetworkUtils.safeApiCall { apiService.getLiveBlog(articleId) }) {

            is ResultWrapper.Success -> {
                // The header is read on every successful response, so a response without it resets
                // the stored hash to null, and later update checks then return false.
                if (result.value.isSuccessful) {
                    val liveBlogModel = result.value.body()
                    val liveBlogMeta = liveBlogModel?.meta
                    val customTheme = liveBlogModel?.configuration
                    // Remember the latest post hash for later update checks
                    liveBlogETag.value = result.value.headers()["Latest-Post-Hash"]
                    // A missing body, a missing entries list and an empty list all emit the
                    // default LiveBlogDataModel, so metadata and theme are dropped in those cases.
                    liveBlogModel?.entries?.let { entries ->
                      if (entries.isNotEmpty()) {
                        // lastUpdated is scaled by 1000 (1700 becomes 1700000), and a null value
                        // stays null.
                        emit(
                          Result.success(
                            LiveBlogDataModel(
                              LiveBlogMetaData(
                                liveBlogMeta?.lastUpdated?.toLong()
                                  ?.let { (it * 1000L) },
                                LiveBlogMetaDataUtil.mappingLiveBlogTheme(customTheme?.theme)
                              ),
                              entries.map { entry -> entry.toLiveBlogEntryModel() }
                            )
                          )
                        )
                      } else {
                        emit(Result.success(LiveBlogDataModel()))
                      }
                    } ?: emit(Result.success(LiveBlogDataModel()))
                } else {
                    // A non-empty error body becomes the exception message; otherwise the HTTP
                    // status message is used.
                    var errorResponse = result.value.errorBody()?.string()
                    if (null == errorResponse || errorResponse.isEmpty()) {
                        errorResponse = result.value.message()
                    }
                    emit(
                        Result.failure(LiveBlogException(result.value.code(), errorResponse)),
                    )
                }
            }

            is ResultWrapper.NetworkError ->
                emit(
                    Result.failure(LiveBlogException(1001, "Network error"))
                )

            is ResultWrapper.GenericError -> {
                // A missing code becomes 0 and a missing error becomes an empty string.
                emit(
                    Result.failure(LiveBlogException(result.code ?: 0, result.error ?: ""))
                )
            }
        }
    }

    override suspend fun checkLiveBlogUpdate(articleId: String): Flow<Result<Boolean>> = flow {
        val result = NetworkUtils.safeApiCall { apiService.checkLiveBlogUpdate(articleId) }
        when (result) {
            is ResultWrapper.Success -> {
                if (result.value.isSuccessful) {
                    // True only when the header exists and is not blank, a stored hash exists, and
                    // the two differ: stored "a" with header "b" gives true, while a null stored
                    // hash gives false. The stored hash is not updated here, so repeated checks
                    // keep returning true until getLiveBlog runs again.
                    val isNewData = result.value.headers()["Latest-Post-Hash"]?.let {
                        liveBlogETag.value?.let { currentEtag ->
                            it.isNotBlank() && currentEtag != it
                        } ?: false
                    } ?: false
                    emit(Result.success(isNewData))
                } else {
                    // Uses the same message fallback as getLiveBlog.
                    var errorResponse = result.value.errorBody()?.string()
                    if (null == errorResponse || errorResponse.isEmpty()) {
                        errorResponse = result.value.message()
                    }
                    emit(
                        Result.failure(LiveBlogException(result.value.code(), errorResponse)),
                    )
                }
            }

            is ResultWrapper.NetworkError ->
                emit(
                    Result.failure(LiveBlogException(1001, "Network error")),
                )

            is ResultWrapper.GenericError -> {
                emit(
                    Result.failure(LiveBlogException(result.code ?: 0, result.error ?: "")),
                )
            }
        }
    }

    companion object
}
