/*
 * Holds the two non-null navigation arguments for the index screen and rebuilds them from a
 * Bundle. fromBundle reads the keys "directory" and "link_slug". A missing key falls back to "dt"
 * or "sport" respectively, while a key that is present with a null value throws
 * IllegalArgumentException.
 */
package com.sylavel.handset.podcast.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

class PodcastIndexFragmentArgs(
    val directory: String,
    val linkSlug: String
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so subclasses never compare equal.
        if (other == null || this::class != other::class) return false

        other as PodcastIndexFragmentArgs

        if (directory != other.directory) return false
        if (linkSlug != other.linkSlug) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 * hash(directory) + hash(linkSlug), so swapping the values
        // usually changes the hash.
        var result = directory.hashCode()
        result = 31 * result + linkSlug.hashCode()
        return result
    }

    override fun toString(): String {
        return "PodcastIndexFragmentArgs(directory=$directory, linkSlug=$linkSlug)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PodcastIndexFragmentArgs {
            bundle.classLoader = PodcastIndexFragmentArgs::class.java.classLoader
            val __directory : String?
            if (bundle.containsKey("directory")) {
                __directory = bundle.getString("directory")
                // Rejects an explicit null instead of using the default.
                if (__directory == null) {
                    throw IllegalArgumentException("Argument \"directory\" is marked as non-null but was passed a null value.")
                }
            } else {
                __directory = "dt"
            }
            val __linkSlug : String?
            if (bundle.containsKey("link_slug")) {
                __linkSlug = bundle.getString("link_slug")
                if (__linkSlug == null) {
                    throw IllegalArgumentException("Argument \"link_slug\" is marked as non-null but was passed a null value.")
                }
            } else {
                __linkSlug = "sport"
            }
            return PodcastIndexFragmentArgs(__directory, __linkSlug)
        }
    }
}
