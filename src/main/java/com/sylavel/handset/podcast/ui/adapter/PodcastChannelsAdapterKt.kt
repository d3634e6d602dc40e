/*
 * Handles app:bindImage in layouts: Glide loads the URL into the ImageView, and a null URL leaves
 * the view unchanged.
 */
@file:JvmName("PodcastChannelsAdapterKt")

package com.sylavel.handset.podcast.ui.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

@BindingAdapter("app:bindImage")
fun loadImage(imageView: ImageView, url: String?) {
    url?.let {
        Glide.with(imageView.context)
            .load(it)
            .into(imageView)
    }
}
