/*
 * Serializable base of every template type, holding id, name, inject position and render style.
 */
package com.sylavel.skynews.model.config.layouts

import java.io.Serializable

abstract class Template : Serializable {
    var id: String? = null
        private set

    /**
     * Transient leaves name out of Java serialization, and Gson skips transient fields by default.
     */
    @Transient
    var name: String? = null
        private set

    var injectPosition: Int = 0
        private set

    var renderStyle: String? = null
        private set
}
