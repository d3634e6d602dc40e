/*
 * Receives each result that a route's news flow emits and appends the view model's converted form
 * of it to the shared templateNewsResponses list.
 */
package com.sylavel.skynews.ui.viewmodels

import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.skynews.model.config.layouts.NewsTemplate
import kotlinx.coroutines.flow.FlowCollector

class GenericNewsTemplateCollector(
    private val viewModel: HomeViewModel,
    private val route: String,
    private val template: NewsTemplate
) : FlowCollector<ResultWrapper<*>> {
    override suspend fun emit(value: ResultWrapper<*>) {
        // When the view model maps a result to null, it is dropped, so each emission adds at most
        // one entry.
        viewModel.toTemplateNewsResponseWrapperElseNull(value, route, template)?.let {
            viewModel.templateNewsResponses.add(it)
        }
    }
}
