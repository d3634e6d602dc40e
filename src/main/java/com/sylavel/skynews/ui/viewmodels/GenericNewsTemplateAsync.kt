/*
 * Starts one route's news fetch for a template as a child coroutine of the caller's scope and
 * hands the work to GenericNewsTemplateFetch.
 */
package com.sylavel.skynews.ui.viewmodels

import com.sylavel.skynews.model.config.layouts.NewsTemplate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GenericNewsTemplateAsync(
    private val viewModel: HomeViewModel,
    private val route: String,
    private val template: NewsTemplate
) {

    /**
     * The returned Deferred completes once the whole flow has been collected.
     */
    fun fetch(parentScope: CoroutineScope) = parentScope.async {
        GenericNewsTemplateFetch(viewModel, route, template).collectNews()
    }
}
