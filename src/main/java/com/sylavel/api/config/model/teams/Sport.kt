/*
 * Groups a route and title with its teams; absent fields stay null.
 */
package com.sylavel.api.config.model.teams

data class Sport(val route: String? = null, val title: String? = null, val teams: List<Team>? = null)
