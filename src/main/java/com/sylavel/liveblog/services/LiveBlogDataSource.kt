package com.sylavel.liveblog.services

interface LiveBlogDataSource {
    /**
     * Results are untyped, so callers must type-check or cast them.
     */
    suspend fun getLiveBlog(articleId: String) : Any?
    suspend fun checkLiveBlogUpdate(articleId: String): Any?
}
