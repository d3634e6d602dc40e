package com.sylavel.liveblog.listener

/**
 * Implemented by the host activity to open an in-app article link found in live blog text.
 */
interface OnLiveBlogHyperlinkClickListener {
    fun onHyperlinkArticleClickListener(capiId: String, url: String)
}
