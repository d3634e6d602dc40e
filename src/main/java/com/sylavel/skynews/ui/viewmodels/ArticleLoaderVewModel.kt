/*
 * Fetches article lists by route and single stories by id from the repository, copying each
 * emitted result into LiveData and holding the inherited loading flag true while collecting.
 */
package com.sylavel.skynews.ui.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.skynews.repositories.NewsRepo
import kotlinx.coroutines.launch

class ArticleLoaderVewModel(
    application: Application, private val repository: NewsRepo
) : BaseViewModel(application) {

    private val _newsArticles = MutableLiveData<ResultWrapper<ContentResponse>>()
    val newsArticles: LiveData<ResultWrapper<ContentResponse>> = _newsArticles

    private val _newsStory = MutableLiveData<ResultWrapper<NewsStory>>()
    val newsStory: LiveData<ResultWrapper<NewsStory>> = _newsStory

    fun loadArticles(route: String) {
        viewModelScope.launch {
            _isLoading.value = true
            // collect suspends until the repository flow finishes, so every intermediate result
            // reaches observers and the flag below is cleared only after the last one.
            repository.getNewsByRoute(route).collect { result ->
                _newsArticles.value = result
            }
            _isLoading.value = false
        }
    }

    fun loadArticle(id: String) {
        viewModelScope.launch {
            _isLoading.value = true
            repository.getArticleById(id).collect { result ->
                _newsStory.value = result
            }
            _isLoading.value = false
        }
    }

    /**
     * Wraps one story in a one-item successful ContentResponse so newsArticles observers handle it
     * like a repository result, without calling the repository.
     */
    fun setNewsContent(content: NewsStory) {
        _newsArticles.value = ResultWrapper.Success(ContentResponse(listOf(content)))
    }

}
