/*
 * News template adding nullable devDataEndPoint and prodDataEndPoint strings, set only internally.
 */
package com.sylavel.skynews.model.config.layouts

class OpinionConfigBackedNewsTemplate : NewsTemplate() {
    var devDataEndPoint: String? = null
        private set
    var prodDataEndPoint: String? = null
        private set
}
