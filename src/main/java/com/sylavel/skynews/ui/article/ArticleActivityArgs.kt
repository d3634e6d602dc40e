/*
 * Rebuilds the article screen's navigation arguments from a Bundle. fromBundle requires the
 * articleId key to be present. It then reads each optional key only when it exists and leaves it
 * null otherwise, and returns the four values as one data object.
 */
package com.sylavel.skynews.ui.article

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.sylavel.api.content.model.newscontent.NewsStory
import java.io.Serializable

data class ArticleActivityArgs(
    val articleId: String?,
    val newsStory: NewsStory?,
    val route: String?,
    val analyticsSectionList: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleActivityArgs {
            // Sets the class loader before any read so that a NewsStory stored as a Parcelable or
            // Serializable can be unpacked with this app's classes.
            bundle.classLoader = ArticleActivityArgs::class.java.classLoader
            // Only the key's presence is checked, so a key stored with a null value still passes
            // and yields a null articleId.
            if (!bundle.containsKey("articleId")) {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            } else {
                var `value`: NewsStory? = null
                val articleId : String? = bundle.getString("articleId")
                if (bundle.containsKey("newsStory")) {
                    // Guards the untyped get below: the stored value is cast straight to
                    // NewsStory, which is only valid for Parcelable or Serializable types.
                    if (!Parcelable::class.java.isAssignableFrom(NewsStory::class.java) && !Serializable::class.java.isAssignableFrom(
                            NewsStory::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(
                            NewsStory::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                        `value` = bundle.get("newsStory") as NewsStory?
                    }
                } else {
                    `value` = null
                }
                // Both this and the next optional string stay null when their keys are absent.
                val route :String? = if(bundle.containsKey("route")) bundle.getString("route") else null

                val analyticsSectionList: String? =
                    if (bundle.containsKey("analyticsSectionList")) bundle.getString("analyticsSectionList") else null

                return ArticleActivityArgs(articleId, `value` , route, analyticsSectionList)
            }
        }
    }
}
