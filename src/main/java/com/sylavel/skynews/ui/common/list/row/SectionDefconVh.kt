/*
 * Shows a defcon-style story row and runs its video snippet only while the row is attached. onBind
 * keeps the data and binds the static view. Attaching creates a player when the story has a
 * snippet animation and hands it to the view, and detaching releases it.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import com.sylavel.api.content.model.newscontent.snippetAnimation
import com.sylavel.commonui.utils.getVideoSnippetExoplayer
import com.sylavel.skynews.databinding.SectionDefconeItemBinding
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class SectionDefconVh(
    private val parent: ViewGroup,
    onItemClickListener: ((position: Int, data: BaseVhData) -> Unit)?,
    onItemLongPressListener: ((position: Int, data: BaseVhData) -> Unit)?
) : BaseVh(
    SectionDefconeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    onItemClickListener,
    onItemLongPressListener
) {
    override val viewBinding get() = super.viewBinding as SectionDefconeItemBinding

    private var player: ExoPlayer? = null

    override fun onBind(position: Int, data: BaseVhData) {
        data as SectionDefconVhData
        super.onBind(position, data)
        this.data = data
        viewBinding.defconView.bindData(data)
    }

    /**
     * Null until the first bind, so an attach before any bind binds nothing.
     */
    private var data:SectionDefconVhData?=null

    override fun onViewAttachToWindow() {
        super.onViewAttachToWindow()
        var exoplayer: ExoPlayer? = null
        if (data?.story?.snippetAnimation != null) {
            exoplayer = itemView.context.getVideoSnippetExoplayer()
            player = exoplayer
        }

        // Passes the local player, which stays null when the story has no snippet animation.
        data?.let { viewBinding.defconView.bindVideoSnippet(it, player = exoplayer) }
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        player?.release()
    }
}
