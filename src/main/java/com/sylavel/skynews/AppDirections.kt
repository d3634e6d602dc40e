/*
 * Builds the NavDirections objects the navigation component uses for five app-level actions. Each
 * private class pairs a fixed action id from R.id with a Bundle of its arguments. Callers can get
 * them only through the companion factory functions, because the outer constructor and every
 * nested class are private and the factories return the NavDirections interface. The Bundle is
 * rebuilt on each read of arguments, so nothing is cached. equals, hashCode and toString work on
 * the argument fields, so two directions for the same action and values are equal.
 */
package com.sylavel.skynews

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.ui.models.VideoShow
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it only holds the nested classes
 * and the companion.
 */
abstract class AppDirections private constructor() {
  /**
   * Direction for R.id.showSection. Because section is non-null, reading arguments either puts a
   * "section" entry or throws.
   */
  private class ShowSection(
    val section: Section
  ) : NavDirections {
    override val actionId: Int = R.id.showSection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the Section class rather than the instance, so every call takes the
        // same branch. Parcelable wins when a class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Section::class.java)) {
          result.putParcelable("section", this.section as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Section::class.java)) {
          result.putSerializable("section", this.section as Serializable)
        } else {
          // Thrown only when arguments is read, not when showSection creates the direction.
          throw UnsupportedOperationException(Section::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ShowSection) {
        return false
      }
      if (this.section != other.section) {
        return false
      }
      return true
    }

    /**
     * Uses only the section hash, which matches equals comparing only section.
     */
    override fun hashCode(): Int {
      var result = section.hashCode()
      return result
    }

    override fun toString(): String = "ShowSection(section=$section)"
  }

  /**
   * Direction for R.id.showArticle. Every field may be null and is stored as given.
   */
  private class ShowArticle(
    val articleId: String?,
    val newsStory: NewsStory?,
    val route: String?,
    val analyticsSectionList: String?
  ) : NavDirections {
    override val actionId: Int = R.id.showArticle

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null String is still put, so the key exists with a null value.
        result.putString("articleId", this.articleId)
        // There is no throwing else branch here. If NewsStory implemented neither interface, the
        // "newsStory" key would be left out. The nullable casts let a null story pass through
        // either branch.
        if (Parcelable::class.java.isAssignableFrom(NewsStory::class.java)) {
          result.putParcelable("newsStory", this.newsStory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewsStory::class.java)) {
          result.putSerializable("newsStory", this.newsStory as Serializable?)
        }
        result.putString("route", this.route)
        result.putString("analyticsSectionList", this.analyticsSectionList)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ShowArticle) {
        return false
      }
      if (this.articleId != other.articleId) {
        return false
      }
      if (this.newsStory != other.newsStory) {
        return false
      }
      if (this.route != other.route) {
        return false
      }
      if (this.analyticsSectionList != other.analyticsSectionList) {
        return false
      }
      return true
    }

    /**
     * Folds the four fields with multiplier 31, counting null as 0. With only articleId set to
     * hash h, the result is 31*31*31*h = 29791*h, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
      var result = articleId?.hashCode() ?: 0
      result = 31 * result + (newsStory?.hashCode() ?: 0)
      result = 31 * result + (route?.hashCode() ?: 0)
      result = 31 * result + (analyticsSectionList?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ShowArticle(articleId=$articleId, newsStory=$newsStory, route=$route, analyticsSectionList=$analyticsSectionList)"
  }

  /**
   * Direction for R.id.openStreamVideo. It carries one nullable id under "deeplinkVideoId".
   */
  private class OpenStreamVideo(
    val deeplinkVideoId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.openStreamVideo

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deeplinkVideoId", this.deeplinkVideoId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OpenStreamVideo) {
        return false
      }
      if (this.deeplinkVideoId != other.deeplinkVideoId) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = deeplinkVideoId?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "OpenStreamVideo(deeplinkVideoId=$deeplinkVideoId)"
  }

  private class OpenStreamShowEpisode(
    val videoShow: VideoShow,
    val analyticsSectionList: String?
  ) : NavDirections {
    override val actionId: Int = R.id.openStreamShowEpisode

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is the same class-level check as in ShowSection. If VideoShow implemented neither
        // interface, every read of arguments would throw.
        if (Parcelable::class.java.isAssignableFrom(VideoShow::class.java)) {
          result.putParcelable("videoShow", this.videoShow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoShow::class.java)) {
          result.putSerializable("videoShow", this.videoShow as Serializable)
        } else {
          throw UnsupportedOperationException(VideoShow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("analyticsSectionList", this.analyticsSectionList)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OpenStreamShowEpisode) {
        return false
      }
      if (this.videoShow != other.videoShow) {
        return false
      }
      if (this.analyticsSectionList != other.analyticsSectionList) {
        return false
      }
      return true
    }

    /**
     * With analyticsSectionList null, the result is 31 times the videoShow hash.
     */
    override fun hashCode(): Int {
      var result = videoShow.hashCode()
      result = 31 * result + (analyticsSectionList?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "OpenStreamShowEpisode(videoShow=$videoShow, analyticsSectionList=$analyticsSectionList)"
  }

  /**
   * Direction for R.id.openStreamShow. Both strings are put even when null.
   */
  private class OpenStreamShow(
    val indexUrl: String?,
    val title: String?
  ) : NavDirections {
    override val actionId: Int = R.id.openStreamShow

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("indexUrl", this.indexUrl)
        result.putString("title", this.title)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OpenStreamShow) {
        return false
      }
      if (this.indexUrl != other.indexUrl) {
        return false
      }
      if (this.title != other.title) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = indexUrl?.hashCode() ?: 0
      result = 31 * result + (title?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OpenStreamShow(indexUrl=$indexUrl, title=$title)"
  }

  public companion object {
    public fun showSection(section: Section): NavDirections = ShowSection(section)

    /**
     * Only articleId is required; the other three default to null. So showArticle(id) gives a
     * Bundle whose other keys hold null.
     */
    public fun showArticle(
        articleId: String?,
        newsStory: NewsStory? = null,
        route: String? = null,
        analyticsSectionList: String? = null
    ): NavDirections = ShowArticle(articleId, newsStory, route, analyticsSectionList)

    public fun openStreamVideo(deeplinkVideoId: String?): NavDirections =
        OpenStreamVideo(deeplinkVideoId)

    public fun openStreamShowEpisode(videoShow: VideoShow, analyticsSectionList: String?):
        NavDirections = OpenStreamShowEpisode(videoShow, analyticsSectionList)

    public fun openStreamShow(indexUrl: String?, title: String?): NavDirections =
        OpenStreamShow(indexUrl, title)
  }
}
