/*
 * Callback that passes a nullable string and a ContentType unchanged to the fragment's
 * trackEmbeddedAssetClicked.
 */
package com.sylavel.skynews.ui.article

import com.sylavel.api.content.model.ContentType

internal class ArticleFragmentRegisterVh10Ref1(private val fragment: ArticleFragment) : Function2<String?, ContentType, Unit> {
    override fun invoke(p1: String?, p2: ContentType) {
        return fragment.trackEmbeddedAssetClicked(p1, p2)
    }
}
