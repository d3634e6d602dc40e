/*
 * Starts the opinion people fetch for a URL and template as a child coroutine of the caller's
 * scope and hands the work to OpinionTemplateFetch.
 */
package com.sylavel.skynews.ui.viewmodels

import com.sylavel.skynews.model.config.layouts.OpinionConfigBackedNewsTemplate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class OpinionTemplateAsync(
    private val viewModel: HomeViewModel,
    private val url: String,
    private val template: OpinionConfigBackedNewsTemplate
) {

    /**
     * Unlike the news variants, this path takes a URL instead of a route.
     */
    fun fetch(parentScope: CoroutineScope) = parentScope.async {
        OpinionTemplateFetch(viewModel, url, template).collectPeople()
    }
}
