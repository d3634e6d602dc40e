/*
 * Loads saved news stories and turns them into list rows. Each emission of the repository's
 * observable saved-id source triggers fetchContent, which posts the loaded results to
 * savedArticleRes. A caller then passes the stories to buildRvData, which sorts them into saved-id
 * order and flattens them into row data for updateContent.
 */
package com.sylavel.skynews.ui.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.skynews.R
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.repositories.SavedArticleRepo
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceData
import com.sylavel.skynews.ui.common.list.row.SectionThumbnailVhData
import kotlinx.coroutines.launch

class SavedArticlesViewModel(app: Application, private val repo: SavedArticleRepo) :
    ContentLoaderViewModel(app) {
    private val _savedArticleRes = MutableLiveData<List<ResultWrapper<NewsStory>>>()
    val savedArticleRes = _savedArticleRes as LiveData<List<ResultWrapper<NewsStory>>>
    val savedArticle = MediatorLiveData<List<NewsStory>>()

    init {
        // MediatorLiveData only listens to its sources while it has an active observer, so
        // saved-id changes reload content only while savedArticle is observed.
        savedArticle.addSource(
            repo.retrieveObservableSavedArticleIds()
        ) {
            fetchContent()
        }
    }

    override fun fetchContent() {
        super.fetchContent()
        viewModelScope.launch {
            val data = repo.getSavedArticles()
            _savedArticleRes.postValue(
                data
            )
        }
    }

    fun buildRvData(news: List<NewsStory>) {
        val sortedSavedPosts = news.toMutableList().also {
            sortBySavedOrder(it)
        }
        val data: List<Any> =
            sortedSavedPosts.flatMap { item: NewsStory ->
                mutableListOf<Any>().apply {
                    add(SectionThumbnailVhData(item, true))
                    // Tablets get a spacer after each thumbnail, so n stories yield 2n rows there
                    // and n rows elsewhere.
                    if (app.isTablet()) {
                        add(HorizontalSpaceData(height = R.dimen.space_large_xxxl))
                    }
                }
            }
        updateContent(data)
    }

    // Orders stories by the position of their id in the saved id list
    private fun sortBySavedOrder(data: MutableList<NewsStory>) {
        val savedOrder =
            repo.retrieveSavedArticleIds().filterNotNull().withIndex().associate {
                it.value to it.index
            }
        if (data.size > 1) {
            // Stories whose id is missing from the saved list get a null key and sort first; e.g.
            // saved ids [b, a] reorder stories [a, b] to [b, a].
            data.sortBy { savedOrder[it.id] }
        }
    }
}
