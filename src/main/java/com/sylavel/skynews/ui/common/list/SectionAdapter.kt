/*
 * Adapter base that starts and stops video rows as they enter and leave the window. It also stops
 * them when the adapter is detached from its RecyclerView.
 */
package com.sylavel.skynews.ui.common.list

import androidx.recyclerview.widget.RecyclerView
import com.sylavel.skynews.ui.common.list.row.ArticleHeroWithSharedVideoViewVh
import com.sylavel.skynews.ui.common.list.row.FlashVideoPlayerVh
import com.sylavel.skynews.ui.common.list.row.TabVideoAdRowVh

abstract class SectionAdapter : BaseAdapter() {
    /**
     * Video rows restart only if the user has not paused them. The holder's own attach hook runs
     * after that.
     */
    override fun onViewAttachedToWindow(holder: BaseVh) {
        super.onViewAttachedToWindow(holder)
        (holder as? FlashVideoPlayerVh)?.startVideoIfUserNotPaused()
        (holder as? TabVideoAdRowVh)?.startTabVideoIfUserNotPaused()
        holder.onViewAttachToWindow()
    }


    /**
     * Each known video row type is stopped before the holder's own detach hook runs.
     */
    override fun onViewDetachedFromWindow(holder: BaseVh) {
        super.onViewDetachedFromWindow(holder)
        (holder as? FlashVideoPlayerVh)?.stopVideo()
        (holder as? TabVideoAdRowVh)?.stopTabVideo()
        (holder as? ArticleHeroWithSharedVideoViewVh)?.stopVideo()
        holder.onViewDetachedFromWindow()
    }

    /**
     * Only rows that are still child views are reached here. Holders already recycled are not
     * visited.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        //Capture & stop all video players running in background
        for (index in 0 until recyclerView.childCount){
            val vh = recyclerView
                .getChildViewHolder(recyclerView.getChildAt(index))
            (vh as? FlashVideoPlayerVh)?.stopVideo()
            (vh as? TabVideoAdRowVh)?.stopTabVideo()
            (vh as? ArticleHeroWithSharedVideoViewVh)?.stopVideo()
        }
    }
}
