/*
 * Exposes a static entry for building the navigation action that opens the image gallery,
 * delegating to ArticleNavigationsDirections.
 */
package com.sylavel.skynews.ui.imagegallary

import androidx.navigation.NavDirections
import com.sylavel.skynews.ArticleNavigationsDirections

abstract class GalleryActivityDirections {

    companion object {

        fun openImageGallery(data: ImageGalleryData): NavDirections {
            return ArticleNavigationsDirections.openImageGallery(data)
        }
    }
}
