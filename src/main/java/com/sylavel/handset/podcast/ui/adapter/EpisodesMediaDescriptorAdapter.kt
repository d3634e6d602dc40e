/*
 * Supplies ExoPlayer's notification manager with the title, tap action and artwork for whatever
 * item the player is currently on. The title and artwork are looked up in channelInfo.playList at
 * the player's current item index. The tap action is built from an EpisodeKey parsed from the
 * current media item's tag. No secondary text is shown because getCurrentContentText returns null.
 */
package com.sylavel.handset.podcast.ui.adapter

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.core.app.TaskStackBuilder
import androidx.core.text.HtmlCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.EpisodeKey
import com.sylavel.handset.podcast.util.ImageLoadingListener
import com.sylavel.handset.podcast.util.PodcastUtil

class EpisodesMediaDescriptorAdapter(
    private val context: Context,
    private val channelInfo: ChannelInfo
) : PlayerNotificationManager.MediaDescriptionAdapter {

    val TAG = "javaClass"

    override fun getCurrentContentTitle(player: Player): String {
        // getOrNull gives null when the index is outside the playlist, for example index 5 with 3
        // entries, so the title falls back to an empty string.
        val currentMediaDescription = channelInfo.playList.getOrNull(player.currentMediaItemIndex)
        // Titles may contain HTML markup or entities, so they are converted to plain text for the
        // notification.
        return HtmlCompat.fromHtml(currentMediaDescription?.title?.toString() ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    }

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        val tag = player.currentMediaItem?.localConfiguration?.tag
        // The key can be null when the tag is missing or unparseable, and then both ids are passed
        // on as null.
        val key = EpisodeKey.fromTag(tag)
        val intent = PodcastUtil.getEpisodeIntent(context, key?.channelId, key?.episodeId)
        // TaskStackBuilder adds the target's parent activities, so pressing back after tapping the
        // notification moves up the app hierarchy. FLAG_IMMUTABLE stops other apps from altering
        // the intent, and request code 0 is shared by every call.
        val pendingIntent: PendingIntent? =
            TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(intent)
                getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)
            }

        return pendingIntent
    }

    override fun getCurrentContentText(player: Player): String? {
        return null
    }

    override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
        // This is returned straight away, so it is non-null only if the listener runs before
        // retrieveBitmapAsync returns. Otherwise the image arrives later through
        // callback.onBitmap.
        var artWork: Bitmap? = null
        val iconUri = channelInfo.playList.getOrNull(player.currentMediaItemIndex)?.iconUri
        PodcastUtil.retrieveBitmapAsync(context, iconUri.toString(), object : ImageLoadingListener {
            override fun onSuccess(element: Bitmap?) {
                element?.let {
                    artWork = it
                    callback.onBitmap(it)
                }
            }

            override fun onFailed() {
                Log.e(TAG, "Could not load artwork using url $iconUri")
            }
        })
        return artWork
    }
}
