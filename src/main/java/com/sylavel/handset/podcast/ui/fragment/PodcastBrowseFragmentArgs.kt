/*
 * Holds the three navigation arguments for a podcast browse screen and rebuilds them from a
 * Bundle, with equals, hashCode and toString all covering the same three fields. The category and
 * slug arguments may be absent and then read as null. The directory argument falls back to "dt"
 * when missing, but rejects a key that is present with a null value.
 */
package com.sylavel.handset.podcast.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

class PodcastBrowseFragmentArgs(
    private val category: String?,
    val slug: String?,
    private val directory: String
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals an instance of this
        // class.
        if (other == null || this::class != other::class) return false

        other as PodcastBrowseFragmentArgs

        if (category != other.category) return false
        if (slug != other.slug) return false
        if (directory != other.directory) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so two instances whose category and slug are both null still
        // produce equal hashes.
        var result = category?.hashCode() ?: 0
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + directory.hashCode()
        return result
    }

    override fun toString(): String {
        return "PodcastBrowseFragmentArgs(category=$category, slug=$slug, directory=$directory)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PodcastBrowseFragmentArgs {
            // Sets the class loader before any read so that values are unparcelled with this
            // class's loader.
            bundle.classLoader = PodcastBrowseFragmentArgs::class.java.classLoader
            val __category : String?
            if (bundle.containsKey("category")) {
                // A key that is present but null is kept as null here, unlike directory below.
                __category = bundle.getString("category")
            } else {
                __category = null
            }
            val __slug : String?
            if (bundle.containsKey("slug")) {
                __slug = bundle.getString("slug")
            } else {
                __slug = null
            }
            val __directory : String
            if (bundle.containsKey("directory")) {
                // A present "directory" key holding null throws rather than falling back to the
                // default.
                __directory = bundle.getString("directory") ?:
                        throw IllegalArgumentException("Argument \"directory\" is marked as non-null but was passed a null value.")
            } else {
                // The default applies only when the key is missing altogether.
                __directory = "dt"
            }
            return PodcastBrowseFragmentArgs(__category, __slug, __directory)
        }
    }
}
