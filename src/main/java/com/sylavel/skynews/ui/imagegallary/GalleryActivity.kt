/*
 * Shows a full-screen, swipeable image gallery from navigation arguments: onCreate puts the images
 * into a GalleryPagerAdapter, links the page indicator, opens on the selected index and closes on
 * the close button.
 */
package com.sylavel.skynews.ui.imagegallary

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.navigation.navArgs
import com.sylavel.skynews.databinding.ActivityImageGalleryBinding
import com.sylavel.skynews.ui.BaseActivity

class GalleryActivity : BaseActivity<ActivityImageGalleryBinding>() {

    private val args by navArgs<GalleryActivityArgs>()

    override fun initViewBinding(inflater: LayoutInflater): ActivityImageGalleryBinding {
        return ActivityImageGalleryBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.statusBarColor = ContextCompat.getColor(this, android.R.color.black)

        viewBinding.pager.adapter = GalleryPagerAdapter(this, args.data.images)

        viewBinding.pageIndicator.attachToPager(viewBinding.pager)

        // This is set after the adapter exists so the index names a real page, and false jumps
        // there without a scroll animation.
        viewBinding.pager.setCurrentItem(args.data.selectedImageIndex, false)

        viewBinding.closeButton.setOnClickListener { onBackPressed() }
    }
}
