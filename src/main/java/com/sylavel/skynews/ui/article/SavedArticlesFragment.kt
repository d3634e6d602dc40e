/*
 * Shows the user's saved articles as a list. Fetched results are filtered down to successful
 * stories, the view model turns them into list rows, and the adapter renders those rows whenever
 * the contents LiveData emits. Tapping a row opens the article screen. Long-pressing stores the
 * story in the activity-scoped preview view model and shows a preview dialog; that dialog's
 * ViewArticle event later opens the stored story. The loading state swaps the spinner with the
 * list, and an empty message appears when no story was fetched successfully.
 */
package com.sylavel.skynews.ui.article

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.receipt.utils.TAG
import com.sylavel.skynews.R
import com.sylavel.skynews.actiondialog.ArticleDialogEvent
import com.sylavel.skynews.actiondialog.ArticlePreviewDialog
import com.sylavel.skynews.actiondialog.ViewArticle
import com.sylavel.skynews.databinding.FragmentSavedArticlesBinding
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.ui.common.list.BaseAdapter
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceVh
import com.sylavel.skynews.ui.common.list.row.SectionThumbnailVh
import com.sylavel.skynews.ui.common.list.row.SectionThumbnailVhData
import com.sylavel.skynews.ui.viewmodels.ArticlePreviewViewModel
import com.sylavel.skynews.ui.viewmodels.SavedArticlesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavedArticlesFragment : Hilt_SavedArticlesFragment() {

    private val viewModel: SavedArticlesViewModel by viewModels()
    /**
     * Activity scope lets this fragment and the preview dialog share the selected story and the
     * dialog events.
     */
    private val articlePreviewViewModel: ArticlePreviewViewModel by activityViewModels()
    private val adapter = object : BaseAdapter() {
        override fun registerVh() {
            // Thumbnail rows pass taps and long presses back to this fragment with the row's index
            // and data.
            register(SectionThumbnailVhData::class.java) { SectionThumbnailVh(it, ::onItemClick, ::onItemLongPress) }
            register(HorizontalSpaceData::class.java) { HorizontalSpaceVh(it) }
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSavedArticlesBinding {
        return FragmentSavedArticlesBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.savedArticleRes.observe(viewLifecycleOwner, ::onSavedArticlesFetched)
        // Each emitted row list replaces the adapter's data as a whole.
        viewModel.contents.observe(viewLifecycleOwner) { onRvDataChanged(it as List<BaseVhData>) }
        viewModel.isLoading.observe(viewLifecycleOwner, ::onLoadingStateChanged)
        viewModel.savedArticle.observe(viewLifecycleOwner) {
        }
        articlePreviewViewModel.articleDialogEvent.observe(viewLifecycleOwner, ::onArticleDialogEvent)

        // TopBar
        viewBinding.topBar.toolbarTitle.text = getString(R.string.saved_articles)
        viewBinding.topBar.backButtonLayout.setOnClickListener {
            requireActivity().onBackPressed()
        }

        viewBinding.rvSavedArticles.adapter = adapter
    }

    private fun onLoadingStateChanged(isLoading: Boolean) {
        // The spinner and the list are never visible at the same time.
        viewBinding.progress.setVisibility(isLoading)
        viewBinding.rvSavedArticles.setVisibility(!isLoading)
    }

    private fun onRvDataChanged(data: List<BaseVhData>) {
        adapter.setData(data)
    }

    /**
     * Failed entries are dropped. For example, three results with one failure give two stories:
     * the list is built from those two, the empty message stays hidden, and a debug line is
     * logged. If every result fails, the list is built empty and the empty message appears.
     */
    private fun onSavedArticlesFetched(results: List<ResultWrapper<*>>) {
        val successResults = results.mapNotNull { res ->
            if (res is ResultWrapper.Success<*>)
                // Each success is expected to carry a NewsStory; the cast throws if it carries
                // anything else.
                res.value as NewsStory
            else
                null
        }
        viewModel.buildRvData(successResults)
        viewBinding.emptyMessage.setVisibility(successResults.isEmpty())
        if (successResults.size != results.size) {
            Log.d(TAG, "Some saved article(s) not fetched successfully")
        }
    }

    private fun onItemClick(idx: Int, item: BaseVhData) {
        when (item) {
            is SectionThumbnailVhData -> gotoArticle(item.story)
            else -> println("Unhandled BaseVhData: $item")
        }
    }

    private fun onItemLongPress(idx: Int, item: BaseVhData) {
        when (item) {
            is SectionThumbnailVhData -> showArticlePreviewDialog(item.story)
            else -> { }
        }
    }

    private fun showArticlePreviewDialog(story: NewsStory) {
        // The story is stored before the dialog opens, so that a later ViewArticle event can find
        // it in onArticleDialogEvent.
        articlePreviewViewModel.setArticleDialogStory(story)
        ArticlePreviewDialog.newInstance(story = story)
            .show(parentFragmentManager, "ArticleActionDialog")
    }

    /**
     * Only ViewArticle is acted on, and nothing happens if no story has been stored.
     */
    private fun onArticleDialogEvent(event: ArticleDialogEvent) {
        when (event) {
            is ViewArticle ->
                articlePreviewViewModel.articleDialogStory.value?.let { story ->
                    gotoArticle(story)
                }
            else ->
                return
        }
    }

    private fun gotoArticle(story: NewsStory) {
        // The directions' argument bundle becomes the intent extras, so ArticleActivity receives
        // the story as its navigation arguments.
        val args = ArticleActivityDirections.showArticle(null, story)
        startActivity(Intent(requireContext(), ArticleActivity::class.java).apply {
            putExtras(args.arguments)
        })
    }
}
