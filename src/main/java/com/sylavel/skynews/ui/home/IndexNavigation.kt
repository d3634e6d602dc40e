/*
 * Function object forwarding its two nullable strings and nullable Template straight to the
 * fragment's onIndexNavigation.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.skynews.model.config.layouts.Template

class IndexNavigation(private val fragment: HomeSectionFragment) : (String?, String?, Template?) -> Unit{
    override fun invoke(p1: String?, p2: String?, template: Template?) = fragment.onIndexNavigation(p1, p2, template)
}
