/*
 * Looks up comment counts in parallel for stories that allow comments and have an id, then writes
 * each count back onto its story. One async request starts per eligible story, and awaitAll
 * returns results in the order the requests were started, so a result's index points at the
 * matching story. Any exception stops the whole update and is only logged.
 */
@file:JvmName("CommentsUtilsKt")

package com.sylavel.skynews.util

import android.util.Log
import com.sylavel.api.content.comments.CommentCountQuery
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.coraltalk.service.CommentRepository
import com.sylavel.skynews.ui.article.ArticleFragment
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun CommentRepository.updateNewsListCommentCount(list: List<NewsStory>) =
    coroutineScope {
        try {
            val news = list.filter { it.commentsAllowed == true && it.id != null }
            // Every filtered story has an id, so mapNotNull drops nothing and the indexes stay
            // aligned with news.
            news.mapNotNull {
                it.id?.let { id ->
                    async {
                        getCommentMetaDataAsync(id)
                    }
                }

            }.awaitAll().forEachIndexed { index, response ->
                if (!response.hasErrors()) {
                    (response.data() as CommentCountQuery.Data?)?.asset?.totalCommentCount?.let {
                        news[index].commentsCount = it.toInt()
                    }
                }
            }

        } catch (e: Exception) {
            Log.d(
                ArticleFragment.TAG,
                "Comments count fetch error. Error: " + e.message
            )
        }
    }
