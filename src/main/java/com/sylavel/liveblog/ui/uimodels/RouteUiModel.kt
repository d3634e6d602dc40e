/*
 * Wraps a route slug as a UI model whose default id prefixes a random UUID with the slug, e.g.
 * "news+<uuid>" for slug "news".
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

@Stable
data class RouteUiModel(
    val routeSlug: String,
    override val id: String = "$routeSlug+${UUID.randomUUID()}"
) : UIModel
