/*
 * Rebuilds the gallery activity's navigation arguments from a Bundle. fromBundle accepts only a
 * present, non-null "data" entry of ImageGalleryData and throws in every other case, so callers
 * never receive args with a missing image set.
 */
package com.sylavel.skynews.ui.imagegallary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class GalleryActivityArgs(
  val `data`: ImageGalleryData
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GalleryActivityArgs {
      // Set first so the bundle unmarshals ImageGalleryData with this app's class loader.
      bundle.classLoader = GalleryActivityArgs::class.java.classLoader
      val __data : ImageGalleryData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(ImageGalleryData::class.java) ||
            Serializable::class.java.isAssignableFrom(ImageGalleryData::class.java)) {
          __data = bundle.get("data") as ImageGalleryData?
        } else {
          throw UnsupportedOperationException(ImageGalleryData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return GalleryActivityArgs(__data)
    }
  }
}
