/*
 * Starts a sitemap-backed news fetch as a child coroutine of the caller's scope and hands the
 * template, section, view model and route to SitemapTemplateFetch.
 */
package com.sylavel.skynews.ui.viewmodels

import com.sylavel.api.config.model.Section
import com.sylavel.skynews.model.config.layouts.SitemapBackedNewsTemplate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SitemapTemplateAsync(
    private val template: SitemapBackedNewsTemplate,
    private val section: Section,
    private val viewModel: HomeViewModel,
    private val route: String
) {
    /**
     * The arguments keep the declaration order of SitemapTemplateFetch, with the template first,
     * which differs from the other fetch classes.
     */
    fun fetch(parentScope: CoroutineScope) = parentScope.async {
        SitemapTemplateFetch(
            template,
            section,
            viewModel,
            route
        ).collectNews()
    }
}
