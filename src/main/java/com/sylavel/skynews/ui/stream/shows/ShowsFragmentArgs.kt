/*
 * Converts the shows screen's two navigation arguments between a data class and a Bundle or
 * SavedStateHandle. Both keys must be present when reading, though each value may be null, so a
 * missing key throws IllegalArgumentException while an explicit null passes through.
 */
package com.sylavel.skynews.ui.stream.shows

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ShowsFragmentArgs(
  public val indexUrl: String?,
  public val title: String?,
) : NavArgs {
  /**
   * Writes both keys even when a value is null, so fromBundle on the result never throws.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("indexUrl", this.indexUrl)
    result.putString("title", this.title)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("indexUrl", this.indexUrl)
    result.set("title", this.title)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShowsFragmentArgs {
      // Gives the bundle this class's loader before any value is read.
      bundle.setClassLoader(ShowsFragmentArgs::class.java.classLoader)
      val __indexUrl : String?
      if (bundle.containsKey("indexUrl")) {
        __indexUrl = bundle.getString("indexUrl")
      } else {
        throw IllegalArgumentException("Required argument \"indexUrl\" is missing and does not have an android:defaultValue")
      }
      // Checked after indexUrl, so a bundle missing both keys reports indexUrl.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return ShowsFragmentArgs(__indexUrl, __title)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShowsFragmentArgs {
      // Same rules as fromBundle: presence is checked with contains, and a stored null is kept as
      // null.
      val __indexUrl : String?
      if (savedStateHandle.contains("indexUrl")) {
        __indexUrl = savedStateHandle["indexUrl"]
      } else {
        throw IllegalArgumentException("Required argument \"indexUrl\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return ShowsFragmentArgs(__indexUrl, __title)
    }
  }
}
