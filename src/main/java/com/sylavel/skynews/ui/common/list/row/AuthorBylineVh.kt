/*
 * Binds an AuthorBylineVhData into the author byline row, filling the name, title, avatar, date
 * and source views. onBind casts the generic BaseVhData to AuthorBylineVhData, so this holder must
 * only be given that data type or the cast throws ClassCastException.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.RowAuthorBylineBinding
import com.sylavel.skynews.extentions.inflator
import com.sylavel.skynews.extentions.loadImage
import com.sylavel.skynews.extentions.seImageHideIfInvalid
import com.sylavel.skynews.extentions.setTextGoneIfEmpty
import com.sylavel.skynews.extentions.setTextHideIfEmpty
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class AuthorBylineVh(parent: ViewGroup) : BaseVh(
    RowAuthorBylineBinding.inflate(parent.inflator, parent, false)
) {
    /**
     * Narrows the base binding to RowAuthorBylineBinding so the row's views can be reached by
     * name.
     */
    override val viewBinding get() = super.viewBinding as RowAuthorBylineBinding

    override fun onBind(position: Int, data: BaseVhData) {
        data as AuthorBylineVhData
        viewBinding.namesTv.setTextGoneIfEmpty(data.authorByline)
        // authornameTv is nullable in the binding, so at least one layout variant lacks it and the
        // title is skipped there.
        viewBinding.authornameTv?.setTextGoneIfEmpty(text = data.authorTitle)
        viewBinding.avatarIv.seImageHideIfInvalid(data.authorAvatarUrl)

        if (data.shouldShowAuthorAvatar) bindFollowButton()
        viewBinding.timeTv.text = data.articleDate

        data.originalSource?.let { bindSource(it) }

        viewBinding.avatarIv.setOnClickListener {
        }
        viewBinding.namesTv.setOnClickListener {
        }
    }


    private fun bindFollowButton() {
    }

    private fun bindSource(source: String) {
        // Matching ignores case: "Sky News Australia" lowercases to "sky news australia" and gets
        // the Sky icon, while an unlisted name such as "Reuters" falls to the else branch and is
        // shown as text.
        when (source.lowercase()) {
            "skynews", "sky", "sky news australia" -> viewBinding.sourceTv.loadImage(R.drawable.ic_article_source_sky)
            "code sports" -> viewBinding.sourceTv.loadImage(R.drawable.ic_article_source_code)
            else -> viewBinding.sourceTv.setTextHideIfEmpty(source)
        }
    }

    companion object
}
