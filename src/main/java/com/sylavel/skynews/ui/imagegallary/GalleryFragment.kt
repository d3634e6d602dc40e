/*
 * Displays one gallery page: an image that Glide loads from a link, and its caption text.
 * newInstance stores both values in the fragment's arguments under fixed keys, and onViewCreated
 * reads them back, so the page content comes from that bundle.
 */
package com.sylavel.skynews.ui.imagegallary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.sylavel.skynews.databinding.FragmentGalleryBinding
import com.sylavel.skynews.ui.BaseFragment

class GalleryFragment : BaseFragment<FragmentGalleryBinding>() {

    companion object {

        /**
         * Arguments are used instead of constructor parameters because the framework recreates
         * fragments through the no-argument constructor and restores the arguments bundle.
         */
        fun newInstance(link: String?, caption: String?) =
            GalleryFragment().apply {
                arguments = Bundle().apply {
                    putString("image_link", link)
                    putString("image_caption", caption)
                }
            }
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGalleryBinding {
        return FragmentGalleryBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.caption.text = arguments?.getString("image_caption")

        Glide.with(requireContext())
            .load(arguments?.getString("image_link"))
            .into(viewBinding.image)
    }
}
