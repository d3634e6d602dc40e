/*
 * Supplies ViewPager2 with one GalleryFragment per image, so the page count equals the list size
 * and an empty list gives no pages.
 */
package com.sylavel.skynews.ui.imagegallary

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylavel.api.content.model.newscontent.Image

open class GalleryPagerAdapter(private val activity: FragmentActivity, private val images: List<Image>) :
        FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return images.size
    }

    override fun createFragment(position: Int): GalleryFragment =
        GalleryFragment.newInstance(images[position].link, images[position].caption)
}
