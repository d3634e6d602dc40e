package com.sylavel.skynews.util

import android.widget.ImageView

object DataBindingAdapter {

    /**
     * Shows the drawable whose resource name is [resourceName]. A null name or a name with no
     * matching drawable resolves to 0, which clears the image.
     */
    @JvmStatic
    fun setImageResource(imageView: ImageView, resourceName: String?) {
        val context = imageView.context
        val resId = resourceName?.let {
            context.resources.getIdentifier(it, "drawable", context.packageName)
        } ?: 0
        imageView.setImageResource(resId)
    }
}
