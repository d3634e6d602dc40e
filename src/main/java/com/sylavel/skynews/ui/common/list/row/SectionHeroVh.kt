/*
 * Binds a hero story row in two steps. onBind stores the data and sets the row height from its
 * fill style. Attaching to the window then binds the hero view and creates a video snippet player
 * when the story has a snippet animation, and detaching releases that player.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import com.sylavel.api.content.model.newscontent.snippetAnimation
import com.sylavel.commonui.utils.getVideoSnippetExoplayer
import com.sylavel.skynews.databinding.SectionItemHeroBinding
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class SectionHeroVh(
    parent: ViewGroup,
    onItemClickListener: (position: Int, data: BaseVhData) -> Unit,
    onItemLongPressListener: ((position: Int, data: BaseVhData) -> Unit)?
) : BaseVh(
    SectionItemHeroBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    onItemClickListener,
    onItemLongPressListener
) {
    override val viewBinding get() = super.viewBinding as SectionItemHeroBinding

    /**
     * Null until the first bind; bindVideoSnippet does nothing while it is null.
     */
    private var data: SectionHeroVhData? = null

    override fun onBind(position: Int, data: BaseVhData) {
        data as SectionHeroVhData
        super.onBind(position, data)
        this.data = data
        viewBinding.root.layoutParams.height = data.fillStyle
    }

    private var player: ExoPlayer? = null



    override fun onViewAttachToWindow() {
        super.onViewAttachToWindow()
        bindVideoSnippet()
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        player?.release()
    }

    private fun bindVideoSnippet() {
        data?.let {story->
            var exoplayer: ExoPlayer? = null
            if (story.story.snippetAnimation != null) {
                exoplayer = itemView.context.getVideoSnippetExoplayer()
                player = exoplayer
            }
            // The hero view is bound on attach, not in onBind, so its content and player appear
            // only once the row is on screen; a story without a snippet gets a null player.
            viewBinding.heroView.bindData(story,player = exoplayer)
        }
    }


}
