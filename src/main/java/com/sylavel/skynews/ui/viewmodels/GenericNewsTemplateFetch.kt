/*
 * Collects the repository's news flow for one route into a GenericNewsTemplateCollector, which
 * puts each usable emission into the view model's news responses.
 */
package com.sylavel.skynews.ui.viewmodels

import com.sylavel.skynews.model.config.layouts.NewsTemplate

class GenericNewsTemplateFetch(
    private val viewModel: HomeViewModel,
    private val route: String,
    private val template: NewsTemplate
) {

    suspend fun collectNews() {
        // The call suspends until the flow completes, and the false flag is passed to
        // getNewsByRoute unchanged.
        viewModel.newsRepo.getNewsByRoute(route, false).collect(
            GenericNewsTemplateCollector(
                viewModel,
                route,
                template
            )
        )
    }
}
