/*
 * Runs fetchNewsByRoute concurrently in the receiver scope and returns its Deferred, so callers
 * can start several routes and await them together.
 */
package com.sylavel.skynews.ui.viewmodels

import com.sylavel.skynews.model.config.layouts.StreamConfigBackedNewsTemplate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun CoroutineScope.fetchNewsByRouteAsync(
    homeViewModel: HomeViewModel,
    route: String,
    template: StreamConfigBackedNewsTemplate,
) = async {
    fetchNewsByRoute(homeViewModel, route, template)
}
