/*
 * Mutable UI model carrying a live-coverage video's metadata, with a random id drawn at
 * construction.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

@Stable
data class LiveCoverageVideoUiModel(
    var accessType: String? = null,
    var origin: String? = null,
    var originId: String? = null,
    var title: String? = null,
    var description: String? = null,
    var caption: String? = null,
    var duration: Long? = null,
    var image: String? = null,
    var originalSource: String? = null,
    var aspectRatio: String? = null
) : UIModel {
    /**
     * Declared outside the constructor, so two videos with equal fields compare equal despite
     * different ids, and copy() gets a new id.
     */
    override val id = UUID.randomUUID().toString()
}
