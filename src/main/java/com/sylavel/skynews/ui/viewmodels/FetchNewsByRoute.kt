/*
 * Streams a route's news from the repository into a NewsByRouteCollector bound to the view model,
 * route and template.
 */
package com.sylavel.skynews.ui.viewmodels

import com.sylavel.skynews.model.config.layouts.StreamConfigBackedNewsTemplate

internal suspend fun fetchNewsByRoute(
    homeViewModel: HomeViewModel,
    route: String,
    template: StreamConfigBackedNewsTemplate,
) {
    val flow =
        homeViewModel.newsRepo.getNewsByRoute(route, false)
    // Suspends until the flow completes or fails.
    flow.collect(NewsByRouteCollector(homeViewModel, route, template))
}
