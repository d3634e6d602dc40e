/*
 * Receives each result from a sitemap route's news flow and appends the view model's converted
 * form of it to the shared templateNewsResponses list.
 */
package com.sylavel.skynews.ui.viewmodels

import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.skynews.model.config.layouts.SitemapBackedNewsTemplate
import kotlinx.coroutines.flow.FlowCollector

class SitemapTemplateCollector(
    private val viewModel: HomeViewModel,
    private val route: String,
    private val template: SitemapBackedNewsTemplate
) : FlowCollector<ResultWrapper<*>> {
    override suspend fun emit(value: ResultWrapper<*>) {
        // This uses the same conversion and list as the generic news collector, and results mapped
        // to null are skipped.
        viewModel.toTemplateNewsResponseWrapperElseNull(value, route, template)?.let {
            viewModel.templateNewsResponses.add(it)
        }
    }
}
