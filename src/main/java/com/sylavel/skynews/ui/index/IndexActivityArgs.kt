/*
 * Holds the required section argument for IndexActivity and rebuilds it from a Bundle, rejecting
 * bundles where the section is absent or null.
 */
package com.sylavel.skynews.ui.index

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.sylavel.api.config.model.Section
import java.io.Serializable

data class IndexActivityArgs(
  val section: Section
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IndexActivityArgs {
      // The class loader is set before reading so that unparcelling a Section can find its class.
      bundle.classLoader = IndexActivityArgs::class.java.classLoader
      val __section : Section?
      if (bundle.containsKey("section")) {
        // This guards the stored type: a Section that is neither Parcelable nor Serializable fails
        // here with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Section::class.java) ||
            Serializable::class.java.isAssignableFrom(Section::class.java)) {
          __section = bundle.get("section") as Section?
        } else {
          throw UnsupportedOperationException(Section::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__section == null) {
          throw IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue")
      }
      return IndexActivityArgs(__section)
    }
  }
}
