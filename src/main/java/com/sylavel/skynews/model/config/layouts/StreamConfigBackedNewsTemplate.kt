/*
 * News template adding a stream index, held as a nullable String rather than an Int.
 */
package com.sylavel.skynews.model.config.layouts

class StreamConfigBackedNewsTemplate : NewsTemplate() {
    var streamIndex: String? = null
        private set
}
