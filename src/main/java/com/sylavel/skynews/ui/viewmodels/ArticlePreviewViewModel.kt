/*
 * Holds two LiveData values for a story preview: the story itself and the last dialog event, each
 * replaced whole by its setter. saveOrRemoveArticle reads the current story, looks up its id in
 * SavedArticleRepo to decide whether to delete or save it, and reports the chosen action to the
 * tracking context. Until setArticleDialogStory has run, the story's value is null, and the lookup
 * and toggle do nothing.
 */
package com.sylavel.skynews.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.interaction.NewsArticleSaveOrRemoveEvent
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.actiondialog.ArticleDialogEvent
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.AnalyticsHelper.addNewsStoryAnalytics
import com.sylavel.skynews.repositories.SavedArticleRepo

/**
 * Shared by a list screen and the ArticlePreviewDialog it opens on a long press: the list sets the
 * story, the dialog shows it, saves or removes it, and sends its events back to the list.
 */
class ArticlePreviewViewModel(
    private val savedArticleRepo: SavedArticleRepo,
    private val trackingContext: NewsAuTrackingContextV2
) : ViewModel() {

    private val _articleDialogStory = MutableLiveData<NewsStory>()
    val articleDialogStory: LiveData<NewsStory> = _articleDialogStory

    private val _articleDialogEvent = MutableLiveData<ArticleDialogEvent>()
    val articleDialogEvent: LiveData<ArticleDialogEvent> = _articleDialogEvent

    /**
     * This uses LiveData's value setter, so call it on the main thread; observers then receive the
     * new story.
     */
    fun setArticleDialogStory(story: NewsStory) {
        _articleDialogStory.value = story
    }

    /**
     * Each call replaces the previous event; an observer that attaches later sees only the latest
     * one.
     */
    fun setArticleDialogEvent(event: ArticleDialogEvent) {
        _articleDialogEvent.value = event
    }

    /**
     * Returns false when no story is set or the story has no id; otherwise the repository decides.
     */
    fun isArticleAlreadySaved(): Boolean =
        articleDialogStory.value?.id?.let { savedArticleRepo.isArticleSaved(it) } ?: false

    /**
     * Removes the dialog's story from the saved articles when it is saved, and saves it otherwise.
     */
    fun saveOrRemoveArticle() {
        // Without a story or an id, the method returns before touching the repository, and no
        // event is tracked.
        val story = articleDialogStory.value ?: return
        val id = story.id ?: return
        // The same check picks both the repository call and the action: a saved story is deleted
        // and tracked as "featureremove", and an unsaved one is saved and tracked as
        // "featuresave".
        if (savedArticleRepo.isArticleSaved(id)) {
            savedArticleRepo.deleteSavedArticle(id)
            trackSaveOrRemoveEvent(story, ANALYTIC_EVENT_FEATURE_REMOVE)
        } else {
            savedArticleRepo.updateSavedArticle(id)
            trackSaveOrRemoveEvent(story, ANALYTIC_EVENT_FEATURE_SAVE)
        }
    }

    /**
     * Starts from the default custom event data for the action, the page name and the primary
     * section's route, which is null when the story has none. It adds the story's analytics fields
     * and then overrides only the content type.
     */
    private fun trackSaveOrRemoveEvent(story: NewsStory, eventAction: String) {
        val event = NewsArticleSaveOrRemoveEvent(
            metadata = TrackingMetadata.getDefaultCustomEventData(
                    eventAction = eventAction,
                    pageName = AnalyticsHelper.getArticleAnalyticCommonPageName(story),
                    primarySectionRoute = story.primarySection?.route,
                    null
                ).addNewsStoryAnalytics(
                story
            ).copy(
                contentType = AnalyticsHelper.getContentType(story)
            )
        )
        trackingContext.action(event)
    }

    /**
     * The action strings that trackSaveOrRemoveEvent receives.
     */
    companion object {
        private const val ANALYTIC_EVENT_FEATURE_SAVE = "featuresave"
        private const val ANALYTIC_EVENT_FEATURE_REMOVE = "featureremove"
    }
}
