/*
 * News template extended with a nullable sitemap index that can be set only inside the class.
 */
package com.sylavel.skynews.model.config.layouts

class SitemapBackedNewsTemplate : NewsTemplate() {
    var sitemapIndex: Int? = null
        private set
}
