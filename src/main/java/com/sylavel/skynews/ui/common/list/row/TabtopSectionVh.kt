/*
 * Binds a tablet top section. The first story fills the defcon view, and up to four following
 * stories fill the hero views. onBind only records the data and the click handlers. The views and
 * their video snippet players are bound in onViewAttachToWindow, so onBind has to run before
 * attach for anything to show. Players are created on each attach and released on detach through
 * heroPlayers and defconPlayer.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.getSnippetAnimation
import com.sylavel.commonui.utils.getVideoSnippetExoplayer
import com.sylavel.skynews.databinding.TabletTopSectionBinding
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class TabtopSectionVh(
    parent: ViewGroup,
    private val onItemClickListener: ((Int, BaseVhData) -> Unit)?,
    private val onItemLongPressListener: ((Int, BaseVhData) -> Unit)?,
) : BaseVh(
    TabletTopSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    override val viewBinding get() = super.viewBinding as TabletTopSectionBinding

    /**
     * Keyed by snippet animation link. Filled in bindHeroes and released in
     * onViewDetachedFromWindow.
     */
    private val heroPlayers: MutableMap<String?, ExoPlayer?> = mutableMapOf()

    private var defconPlayer: ExoPlayer? = null

    /**
     * Set from the first story in onBind; its kicker flag is reused for every hero.
     */
    private var defconData: SectionDefconVhData? = null

    /**
     * The stories after the first. Set in onBind and read by bindHeroes on attach.
     */
    private var newsData: List<NewsStory> = emptyList()

    override fun onBind(position: Int, data: BaseVhData) {
        super.onBind(position, data)

        data as TabtopSectionVhData

        // An empty list leaves defconData and newsData from any earlier bind in place.
        if (data.storyList.isNotEmpty()) {
            with(viewBinding) {
                defconData = SectionDefconVhData(data.storyList.first(), data.showKickerHighlight)
                defconTablet.bindData(defconData!!)
                defconTablet.setOnClickListener {
                    // The defcon click always reports index 0. Hero clicks report their index
                    // within newsData, so the first hero reports 0 as well.
                    onItemClickListener?.invoke(0, defconData!!)
                }
                defconTablet.setOnLongClickListener {
                    onItemLongPressListener?.invoke(0, defconData!!)
                    // Consumes the long press only when a listener is set.
                    onItemLongPressListener != null
                }
                // Copies the list before dropping the first story, so storyList itself is
                // untouched. Example: 5 stories give 4 heroes, and 1 story gives none.
                newsData = data.storyList.toMutableList().also {
                    it.removeAt(0)
                }
            }
        }
    }


    override fun onViewAttachToWindow() {
        super.onViewAttachToWindow()
        bindDefcone()
        bindHeroes()
    }

    private fun bindHeroes() {
        val heroViews = listOf(
            viewBinding.heroViewOne,
            viewBinding.heroViewTwo,
            viewBinding.heroViewThree,
            viewBinding.heroViewFour
        )
        // Example: 2 stories show heroViewOne and heroViewTwo and hide the other two. A fifth or
        // later story finds no view in getOrNull below and is skipped.
        heroViews.forEachIndexed { index, view ->
            view.visibility = if (index < newsData.size) View.VISIBLE else View.GONE
        }
        newsData.forEachIndexed { index, models ->
            heroViews.getOrNull(index)?.let { view ->
                SectionHeroVhData(
                    models,
                    defconData?.showKickerHighlight ?: false
                ).let { heroData ->
                    val url = heroData.story.getSnippetAnimation()
                    if (url != null) {
                        // A new player is created on every attach for each hero that has a
                        // snippet.
                        heroPlayers[url.link] = itemView.context.getVideoSnippetExoplayer()
                    }
                    // A hero without a snippet looks up the null key.
                    view.bindData(heroData, heroPlayers[url?.link])
                    view.setOnClickListener {
                        onItemClickListener?.invoke(index, heroData)
                    }
                    view.setOnLongClickListener {
                        onItemLongPressListener?.invoke(index, heroData)
                        onItemLongPressListener != null
                    }
                }
            }
        }
    }

    private fun bindDefcone() {
        // A player is created only when the defcon story has a snippet animation. It is kept in
        // defconPlayer so that detach can release it.
        val player =
            if (defconData?.story != null && defconData?.story?.getSnippetAnimation() != null) {
                itemView.context.getVideoSnippetExoplayer().also { defconPlayer = it }
            } else {
                null
            }
        // Before the first non-empty bind, defconData is null and the defcon view is left unbound.
        if (defconData != null) {
            viewBinding.defconTablet.bindVideoSnippet(defconData!!, player)
        }
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        // Players are released, but their entries stay in the map until the next attach overwrites
        // them by link.
        for (player in heroPlayers.values) {
            player?.release()
        }
        defconPlayer?.release()
    }
}
