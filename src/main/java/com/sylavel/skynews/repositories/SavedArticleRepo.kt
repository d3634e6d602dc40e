/*
 * Stores the user's saved-article ids in AppPreferences, newest first, and turns them into stories
 * through NewsRepo. getSavedArticles fetches all saved ids in parallel and keeps the successful
 * results. It then removes ids that returned 404 through deleteSavedArticle, which also clears
 * their read marks.
 */
package com.sylavel.skynews.repositories

import android.app.Application
import androidx.lifecycle.LiveData
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.skynews.util.AppPreferences
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class SavedArticleRepo(private val app: Application, private val newsRepo: NewsRepo) {

    fun updateSavedArticle(articleId: String) {
        val currentIds = AppPreferences.getSavedArticleIds(app) as MutableList<String>
        if (!currentIds.contains(articleId)) {
            // Inserting at index 0 keeps the list newest first. An id that is already present
            // stays where it is, and nothing is written.
            currentIds.add(0, articleId)
            AppPreferences.updateSavedArticleIds(app, currentIds)
        }
    }

    fun deleteSavedArticle(articleId: String) {
        val currentIds = AppPreferences.getSavedArticleIds(app) as MutableList<String>
        if (currentIds.contains(articleId)) {
            currentIds.remove(articleId)
            AppPreferences.updateSavedArticleIds(app, currentIds)
            // Removing an article also drops its id from the read-article ids stored by
            // AppPreferences.
            AppPreferences.removeReadArticleIds(app, listOf(articleId))
        }
    }

    fun isArticleSaved(articleId: String): Boolean {
        return AppPreferences.getSavedArticleIds(app).contains(articleId)
    }

    fun retrieveSavedArticleIds(): List<String> {
        return AppPreferences.getSavedArticleIds(app)
    }

    suspend fun getSavedArticles(): List<ResultWrapper<NewsStory>> = coroutineScope {
        val result = arrayListOf<ResultWrapper<NewsStory>>()
        val expiredArticles = arrayListOf<String>()
        // Each id gets its own async child of coroutineScope, so the function returns only after
        // every fetch has finished. Results are added as each collection completes, so their order
        // can differ from the saved order.
        retrieveSavedArticleIds().filterNotNull().map { articleId ->
            async {
                val flow = newsRepo.getArticleById(articleId)
                flow.collect {
                    when (it) {
                        is ResultWrapper.Success -> {
                            result.add(it)
                        }
                        is ResultWrapper.GenericError -> {
                            // Articles that no longer exist are dropped from the saved list
                            if (it.code == 404) {
                                expiredArticles.add(articleId)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }.awaitAll()

        // Expired ids are deleted only after all fetches finish. Results that are neither a
        // Success nor a 404 GenericError are left out of the returned list, and their ids stay
        // saved.
        expiredArticles.map {
            async {
                deleteSavedArticle(it)
            }
        }.awaitAll()

        result.toList()
    }

    fun retrieveObservableSavedArticleIds(): LiveData<List<String>> =
            AppPreferences.getObservableSavedArticleIds(app)
}
