/*
 * Receives each result from a stream-backed template's news flow and appends the view model's
 * converted form of it to templateNewsResponses.
 */
package com.sylavel.skynews.ui.viewmodels

import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.skynews.model.config.layouts.StreamConfigBackedNewsTemplate
import kotlinx.coroutines.flow.FlowCollector

class StreamTemplateCollector(
    private val viewModel: HomeViewModel,
    private val route: String,
    private val template: StreamConfigBackedNewsTemplate
) : FlowCollector<ResultWrapper<*>> {
    override suspend fun emit(value: ResultWrapper<*>) {
        // Stream templates share the news conversion and list with the generic and sitemap
        // collectors, and null conversions are dropped.
        viewModel.toTemplateNewsResponseWrapperElseNull(value, route, template)?.let {
            viewModel.templateNewsResponses.add(it)
        }
    }
}
