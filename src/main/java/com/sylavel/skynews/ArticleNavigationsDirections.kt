/*
 * Builds the single direction for R.id.openImageGallery, visible only inside the module; the
 * companion's openImageGallery is the only way to create it. The ImageGalleryData is put under
 * "data" as Parcelable or Serializable, depending on which interface its class implements. Reading
 * arguments throws UnsupportedOperationException if the class implements neither. Equality and
 * hashing use data alone.
 */
package com.sylavel.skynews

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sylavel.skynews.ui.imagegallary.ImageGalleryData
import java.io.Serializable

internal abstract class ArticleNavigationsDirections private constructor() {
  private class OpenImageGallery(
    val `data`: ImageGalleryData
  ) : NavDirections {
    override val actionId: Int = R.id.openImageGallery

    /**
     * A new Bundle is built on each read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ImageGalleryData::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ImageGalleryData::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(ImageGalleryData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OpenImageGallery) {
        return false
      }
      if (this.data != other.data) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = data.hashCode()
      return result
    }

    override fun toString(): String = "OpenImageGallery(data=$data)"
  }

  internal companion object {
    fun openImageGallery(`data`: ImageGalleryData): NavDirections = OpenImageGallery(data)
  }
}
