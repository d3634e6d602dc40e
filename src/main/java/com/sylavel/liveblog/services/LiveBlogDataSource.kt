/*
 * Wraps live blog loading and update checks in flows of Result, so failures can be emitted as
 * values instead of thrown.
 */
package com.sylavel.liveblog.services

import com.sylavel.liveblog.models.LiveBlogDataModel
import kotlinx.coroutines.flow.Flow

interface LiveBlogDataSource {
    suspend fun getLiveBlog(articleId: String) : Flow<Result<LiveBlogDataModel>>
    suspend fun checkLiveBlogUpdate(articleId: String): Flow<Result<Boolean>>
}
