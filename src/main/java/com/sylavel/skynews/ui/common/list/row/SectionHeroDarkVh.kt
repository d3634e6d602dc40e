/*
 * Binds a dark hero story row. Its video snippet player is created during bind rather than on
 * attach, and the row is sized to the data's fill style.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import com.sylavel.api.content.model.newscontent.snippetAnimation
import com.sylavel.commonui.utils.getVideoSnippetExoplayer
import com.sylavel.skynews.databinding.SectionItemHeroDarkBinding
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class SectionHeroDarkVh(
    parent: ViewGroup,
    onItemClickListener: (position: Int, data: BaseVhData) -> Unit,
    onItemLongPressListener: ((position: Int, data: BaseVhData) -> Unit)?
) : BaseVh(
    SectionItemHeroDarkBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    onItemClickListener,
    onItemLongPressListener
) {
    override val viewBinding get() = super.viewBinding as SectionItemHeroDarkBinding

    override fun onBind(position: Int, data: BaseVhData) {
        data as SectionHeroForDarkVhData
        super.onBind(position, data)
        //play video snippet
        var exoplayer: ExoPlayer? = null
        if (data.story.snippetAnimation != null) {
            // Releases the player from an earlier bind before replacing it; otherwise a reused
            // holder would drop its reference to a player that was never released.
            player?.release()
            exoplayer = itemView.context.getVideoSnippetExoplayer()
            player = exoplayer
        }
        viewBinding.heroView.bindData(data, player = exoplayer)
        // fillStyle is either a height in pixels or a layout constant; the default, WRAP_CONTENT,
        // lets the row size itself to its content.
        viewBinding.root.layoutParams.height = data.fillStyle
    }

    private var player: ExoPlayer? = null

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        player?.release()
    }
}
