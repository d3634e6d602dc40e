/*
 * Copies the sitemap section's title and route onto the template before it collects that route's
 * news flow into a SitemapTemplateCollector.
 */
package com.sylavel.skynews.ui.viewmodels

import com.sylavel.api.config.model.Section
import com.sylavel.skynews.model.config.layouts.SitemapBackedNewsTemplate

class SitemapTemplateFetch(
    private val template: SitemapBackedNewsTemplate,
    private val section: Section,
    private val viewModel: HomeViewModel,
    private val route: String,
) {

    suspend fun collectNews() {
        // Fall back to the sitemap section's title and take its route
        if (template.sectionTitle == null) {
            template.sectionTitle = section.title
        }
        // The route is overwritten unconditionally, and the template is changed in place before
        // collection starts.
        template.route = section.route

        // The flow is requested with the constructor's route, not the section.route that was just
        // stored on the template.
        viewModel.newsRepo.getNewsByRoute(route, false).collect(
            SitemapTemplateCollector(
                viewModel,
                route,
                template
            )
        )
    }
}
