/*
 * Receives each result from the opinion people flow and appends the view model's converted form of
 * it to the separate templateOpinionResponses list.
 */
package com.sylavel.skynews.ui.viewmodels

import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.skynews.model.config.layouts.OpinionConfigBackedNewsTemplate
import kotlinx.coroutines.flow.FlowCollector

class OpinionTemplateCollector(
    private val viewModel: HomeViewModel,
    private val template: OpinionConfigBackedNewsTemplate
) : FlowCollector<ResultWrapper<*>> {
    override suspend fun emit(value: ResultWrapper<*>) {
        // No route is passed to the conversion, and results it maps to null are skipped.
        viewModel.toTemplateOpinionResponseWrapperElseNull(value, template)?.let {
            viewModel.templateOpinionResponses.add(it)
        }
    }
}
