/*
 * Wraps the top-level list of menus, each of which may hold child menus.
 */
package com.sylavel.commonapi.model.navigation

data class NavigationResponse(
    val menu: List<Menu>
)
