/*
 * Carries the gallery images and starting index as one Serializable navigation argument.
 */
package com.sylavel.skynews.ui.imagegallary

import com.sylavel.api.content.model.newscontent.Image
import java.io.Serializable

data class ImageGalleryData(val images: List<Image>, val selectedImageIndex: Int) : Serializable
