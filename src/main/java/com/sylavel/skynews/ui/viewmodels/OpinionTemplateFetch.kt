/*
 * Collects the repository's opinion people flow for one URL into an OpinionTemplateCollector, so
 * that usable emissions reach the view model's opinion responses.
 */
package com.sylavel.skynews.ui.viewmodels

import com.sylavel.skynews.model.config.layouts.OpinionConfigBackedNewsTemplate

class OpinionTemplateFetch(
    private val viewModel: HomeViewModel,
    private val url: String,
    private val template: OpinionConfigBackedNewsTemplate
) {

    suspend fun collectPeople() {

        // The call suspends until the flow completes. The URL is used only here and is not handed
        // to the collector.
        viewModel.newsRepo.getOpinionPeople(url).collect(
            OpinionTemplateCollector(
                viewModel,
                template
            )
        )

    }
}
