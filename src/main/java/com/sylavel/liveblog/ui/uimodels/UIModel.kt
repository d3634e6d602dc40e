package com.sylavel.liveblog.ui.uimodels

/**
 * A row of the live blog list. The id keys the row in the list and finds a post by its prefix.
 */
interface UIModel {
    val id: String
}
