/*
 * Pairs a route with a title, both null when not supplied.
 */
package com.sylavel.api.config.model.teams

data class Team(val route: String? = null, val title: String? = null)
