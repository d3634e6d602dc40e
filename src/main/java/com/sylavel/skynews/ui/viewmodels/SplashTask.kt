/*
 * Closed set of singleton tasks, so a when over SplashTask can be exhaustive.
 */
package com.sylavel.skynews.ui.viewmodels

sealed class SplashTask {
    object AuthorConfigFetch : SplashTask()
    object SitemapConfigFetch : SplashTask()
    object TeamsConfigFetch : SplashTask()
    object FirebaseConfigFetch : SplashTask()

}
