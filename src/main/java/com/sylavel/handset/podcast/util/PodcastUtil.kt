/*
 * Shared helpers for podcast screens. They load artwork with Glide into a view, or into an
 * ImageLoadingListener through BitmapRequestListener. They also format durations and publish
 * dates, rewrite http URLs to https, collect analytics parameters from a ChannelInfo and build an
 * episode view intent. Nothing is shared between calls besides TAG.
 */
package com.sylavel.handset.podcast.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sylavel.android_analytics.AnalyticsSessionContext
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.model.ChannelInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object PodcastUtil {
    internal val TAG = PodcastUtil::class.java.simpleName

    /**
     * Null info gives false.
     */
    fun isDownloadsChannel(info: ChannelInfo?) =
        info?.showId == "DOWNLOADS_CHANNEL"

    /**
     * Nothing loads when view is null.
     */
    fun retrieveBitmap(context: Context, url: String?, view: ImageView?, placeHolder: Int = 0) {
        view?.let {
            Glide.with(context.applicationContext).load(url).placeholder(placeHolder).into(view)
        }
    }

    /**
     * Fetches a square bitmap at artwork_default_size with full disk caching. The result reaches
     * imageLoadingListener only through BitmapRequestListener. A null url does nothing, and no
     * callback fires.
     */
    fun retrieveBitmapAsync(
        context: Context,
        url: String?,
        imageLoadingListener: ImageLoadingListener
    ) {
        val size: Int =
            context.resources.getDimensionPixelSize(R.dimen.artwork_default_size)
        url?.let {
            val uri = Uri.parse(url)

            // The catch covers only errors raised while building or submitting the request; load
            // failures reach the listener's onFailed instead.
            try {
                Glide.with(context.applicationContext).asBitmap().load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).addListener(
                        BitmapRequestListener(imageLoadingListener, url)
                    )
                    .submit(size, size)
            } catch (exception: Exception) {
                Log.e(TAG, "Unable to retrieve $url", exception)
            }
        }
    }

    private fun division(dividend: Int, by: Int) = Pair(dividend.div(by), dividend.rem(by))

    /**
     * Format duration into a human readable format in hour, min, sec
     * Duration formatted with pluralizable replacement arg
     */
    fun formatDuration(
        context: Context?,
        duration: Long?,
        hoursResId: Int = R.plurals.episode_duration_hour,
        minsResId: Int = R.plurals.episode_duration_min,
        secondsResId: Int = R.plurals.episode_duration_sec
    ): String {
        // Duration is read as whole seconds. For example, 3725 splits into 1 hour and 125 seconds,
        // then into 2 minutes and 5 seconds, giving the plural strings for 1 hour, 2 mins and 5
        // secs. Zero units are left out, so 0 yields an empty string.
        duration ?: return ""

        val (hours, remainder) = division(duration.toInt(), 3600)
        val (mins, seconds) = division(remainder, 60)
        val buffer = StringBuilder()

        if (hours > 0) buffer.append(context?.resources?.getQuantityString(hoursResId, hours, hours)).append(" ")
        if (mins > 0) buffer.append(context?.resources?.getQuantityString(minsResId, mins, mins)).append(" ")
        if (seconds > 0) buffer.append(context?.resources?.getQuantityString(secondsResId, seconds, seconds))

        return buffer.toString()
    }

    fun formatPublishedDate(context: Context?, date: Date?): String {
        // A null date or a null context gives an empty string.
        date ?: return ""
        return context?.let {
            SimpleDateFormat(it.getString(R.string.publish_date_format), Locale.getDefault()).format(
                date
            )
        } ?: ""
    }

    fun toHttps(url: String) = if (url.isNotEmpty()) {
        if (url.startsWith("http://")) url.replace("http://", "https://") else url
    } else url

    /**
     * Episode fields are added only when position is not -1 and names an existing episode; absent
     * optional fields are left out.
     */
    fun recordAnalyticsEvent(eventKey: String,info: ChannelInfo?, position: Int = -1) {
        val analyticsParams = mutableMapOf<String, Any?>(
            AnalyticsSessionContext.ContextKey.SECTION.toString() to "podcastschannel",
            AnalyticsSessionContext.ContextKey.SECTION_LEVEL_2.toString() to (info?.jsonCategory ?: ""),
            "audio.type" to "podcast"
        )

        info?.title?.let { analyticsParams["audio.channel"] = it }
        info?.category?.let { analyticsParams["audio.category"] = it }

        if (position != -1) {
            info?.episodes?.getOrNull(position)?.let { episode ->
                episode.title?.let { analyticsParams["audio.ep.name"] = it }
                analyticsParams["audio.ep.id"] = episode.mediaId
                episode.type?.let { analyticsParams["audio.ep.type"] = it }
                episode.duration?.let {
                    analyticsParams["audio.length"] = it.toLong().toString()
                }
            }
        }
    }

    /**
     * The URI is podcast_open_episode_uri filled with the app scheme. The ids and the scheme also
     * go in as extras. The default NEW_TASK flag allows starting the intent from a non-activity
     * context.
     */
    fun getEpisodeIntent(context: Context?, channelId: String?, episodeId: String?, flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK) = Intent(Intent.ACTION_VIEW,
            Uri.parse(
                context?.getString(
                    R.string.podcast_open_episode_uri,
                    context.getString(R.string.app_scheme)
                )
            )
        ).apply {
        putExtra("episodeId", episodeId)
        putExtra("channelId", channelId)
        putExtra("app_scheme", context?.getString(R.string.app_scheme))
        addFlags(flags)
    }

    /**
     * For example, 3,725,000 ms gives 1 hour, 62 minus 60 = 2 minutes and 3725 minus 3720 = 5
     * seconds, so "01:02:05". Under an hour the hours field is dropped, so 125,000 ms gives
     * "02:05".
     */
    fun convertMillsToReadableTime(duration: Long): String {
        val hh = TimeUnit.MILLISECONDS.toHours(duration)
        val mm = TimeUnit.MILLISECONDS.toMinutes(duration) -
                TimeUnit.HOURS.toMinutes(
                    hh
                )
        val ss = TimeUnit.MILLISECONDS.toSeconds(duration) -
                TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(duration)
                )

        return if (hh > 0) {
            String.format("%02d:%02d:%02d", hh, mm, ss)
        } else {
            String.format("%02d:%02d", mm, ss)
        }
    }
}
