/*
 * Abstract base for screens that list a section's news in a RecyclerView under a pull-to-refresh
 * layout. Subclasses supply the adapter and a ContentLoaderViewModel. onCreate builds the adapter
 * once. onViewCreated attaches it and feeds the view model's contents and loading LiveData into
 * the list and the spinner for as long as the view lives. handleCarousalNewsResponse turns raw
 * carousel results into CarouselNewsData, and the navigation helpers open activities with
 * arguments from the generated directions.
 */
package com.sylavel.skynews.ui.common.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.receipt.utils.TAG
import com.sylavel.skynews.AppDirections
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.FragmentSectionBinding
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.model.CarousalContentResponseWrapper
import com.sylavel.skynews.model.CarouselNewsData
import com.sylavel.skynews.model.SectionContentResponseWrapper
import com.sylavel.skynews.model.SectionNewsData
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.ui.article.ArticleActivityDirections
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.ui.common.list.SectionAdapter
import com.sylavel.skynews.ui.index.IndexActivity
import com.sylavel.skynews.ui.viewmodels.ContentLoaderViewModel
import com.sylavel.skynews.util.getNewsCount
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
abstract class SectionFragment() : Hilt_SectionFragment() {
    /**
     * Set in onCreate, so it must not be read before then. It outlives the view, so the same
     * adapter is reattached whenever the view is recreated.
     */
    protected lateinit var sectionAdapter: SectionAdapter

    abstract fun buildSectionAdapter(): SectionAdapter
    abstract val viewModel: ContentLoaderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here and not in onViewCreated, so buildSectionAdapter runs once per fragment
        // instance.
        sectionAdapter = buildSectionAdapter()
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSectionBinding =
        FragmentSectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.sectionRv.adapter = sectionAdapter

        // Subscribe to content update
        viewModel.contents.observe(viewLifecycleOwner) {
            // Each emission replaces the whole list and fully redraws it through setData.
            sectionAdapter.setData(it as List<BaseVhData>)
        }
        // Subscribe to loading status
        viewModel.isLoading.observe(viewLifecycleOwner) {
            viewBinding.srl.isRefreshing = it
        }


        // Passing false means the indicator does not scale; the start and end offsets come from
        // dimension resources.
        viewBinding.srl.setProgressViewOffset(false,
            resources.getDimensionPixelSize(R.dimen.section_fragment_srl_progress_start_offset),
            resources.getDimensionPixelSize(R.dimen.section_fragment_srl_progress_end_offset))
    }

    /**
     * Returns one CarouselNewsData per CarousalContentResponseWrapper, in input order. Other
     * element types are skipped, and null input gives an empty list. A carousel whose section
     * responses all failed is still added, with no sections.
     */
    protected fun handleCarousalNewsResponse(carousalDataList: List<*>?): List<CarouselNewsData> {
        val carousalNewsDataList = mutableListOf<CarouselNewsData>()
        carousalDataList?.filterIsInstance<CarousalContentResponseWrapper>()?.forEach { carousalContentResponseWrapper ->
            val sectionData = mutableListOf<SectionNewsData>()
            carousalContentResponseWrapper.sectionResponse.filterIsInstance<SectionContentResponseWrapper>().forEach { sectionContentResponse: SectionContentResponseWrapper ->
                val section = sectionContentResponse.section
                val shortTitle = section.title

                // Any non-success response is only logged, and that section is left out of the
                // carousel.
                when (val contentResponseWrapper = sectionContentResponse.response) {
                    is ResultWrapper.Success -> {
                        // The exclusive_video carousel keeps only stories from one collection,
                        // given by remote config or this fixed fallback, and its count is keyed by
                        // the carousel id. Every other carousel is keyed by the section route.
                        val articles =
                            if (carousalContentResponseWrapper.carousal.id == "exclusive_video") {
                                val collectionId =
                                    snApp.getFirebaseConfig()?.exclusiveVideosCollectionId
                                        ?: "ce0056b1dbf123169819c0a682bc0707"
                                // The filter runs before the cap. For example, 5 matching stories
                                // and a count of 3 give 3 stories.
                                contentResponseWrapper.value.results?.filter { newsStory ->
                                    newsStory.collectionId == collectionId
                                }?.take(
                                    getNewsCount(
                                        carousalContentResponseWrapper.carousal.id,
                                        snApp
                                    )
                                )
                            } else {
                                contentResponseWrapper.value.results?.take(
                                    getNewsCount(
                                        section.route,
                                        snApp
                                    )
                                )
                            }
                        // A null results list becomes an empty list, so every successful section
                        // is added.
                        sectionData.add(SectionNewsData(section, articles ?: emptyList<NewsStory>()))
                    }
                    is ResultWrapper.GenericError -> {
                        Timber.tag(carousalDataList.TAG).w("err ${contentResponseWrapper.error}")
                    }
                    is ResultWrapper.NetworkError -> {
                        Timber.tag(carousalDataList.TAG).w("err ${contentResponseWrapper.error}")
                    }
                    else -> {
                        Timber.tag(carousalDataList.TAG).w("err  null value")
                    }
                }
            }
            carousalNewsDataList.add(
                CarouselNewsData(
                    carousalContentResponseWrapper.carousal,
                    sectionData
                )
            )
        }
        return carousalNewsDataList
    }

    /**
     * Uses the hint's route when a hint is given, otherwise the story's primary section route, and
     * null if neither exists.
     */
    protected fun NewsStory.gotoArticle(sectionHint: Section? = null) {
        val directions = ArticleActivityDirections.showArticle(
            id,
            this,
            sectionHint?.route ?: this.primarySection?.route
        )

        // The article opens as a new ArticleActivity, with the direction arguments copied in as
        // intent extras.
        val intent = Intent(requireContext(), ArticleActivity::class.java)
        intent.putExtras(directions.arguments)
        startActivity(intent)
    }


    protected fun gotoSection(section: Section) {
        val intent = Intent(requireContext(), IndexActivity::class.java)
        intent.putExtras(AppDirections.showSection(section).arguments)
        startActivity(intent)
    }

    companion object {
        private val TAG = javaClass.simpleName
    }
}
