/*
 * Switches a screen between three states, loading, content and error, by toggling a progress view,
 * an error message and every given content container so only one state shows at a time.
 */
package com.sylavel.handset.podcast.util

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.sylavel.handset.podcast.databinding.ViewLoadingWithErrorBinding

class ContentLoadingHelper(private val contentContainers: List<ViewGroup>,
                           private val errorBinding: ViewLoadingWithErrorBinding) {

    fun showLoading() {
        errorBinding.viewLoadingWithErrorProgress.show()
        errorBinding.viewLoadingWithErrorMessageText.visibility = GONE
        contentContainers.forEach { it.visibility = GONE }
    }

    fun showContent() {
        errorBinding.viewLoadingWithErrorProgress.hide()
        errorBinding.viewLoadingWithErrorMessageText.visibility = GONE
        contentContainers.forEach { it.visibility = VISIBLE }
    }

    /**
     * The error text is whatever the binding's message view already holds; nothing here sets it.
     */
    fun showError() {
        errorBinding.viewLoadingWithErrorProgress.hide()
        errorBinding.viewLoadingWithErrorMessageText.visibility = VISIBLE
        contentContainers.forEach { it.visibility = GONE }
    }
}
