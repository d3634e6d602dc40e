/*
 * Open base for news-section templates. Route and sectionTitle can be set publicly, the other
 * fields only inside the class, and limit is a val fixed at Int.MAX_VALUE.
 */
package com.sylavel.skynews.model.config.layouts

open class NewsTemplate : Template() {

    var route: String? = null

    var isIndexNavigationEnabled: Boolean = false
        private set

    var sectionTitle: String? = null

    val limit: Int = Int.MAX_VALUE

    var collectionId: String? = null
        private set

    var contentType: String? = null
        private set
}
