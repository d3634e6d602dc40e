/*
 * Shows simple one-button alert dialogs, doing nothing when the context is null.
 */
package com.sylavel.handset.podcast.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.sylavel.handset.podcast.R

object DialogUtil {

    fun showMessageDialog(context: Context?, @StringRes message: Int) {
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(it.getString(message))
            // The only button just dismisses the dialog; no result is reported back.
            builder.setPositiveButton(android.R.string.yes) { dialog, _ ->
                dialog.dismiss()
            }
            builder.create().show()
        }
    }

    fun showEpisodeCannotPlayMessage(context: Context?) {
        context?.let {
            // The offline wording is chosen when HttpClientUtil reports no connected network, so
            // the message points at the likely cause.
            val messageId = if (HttpClientUtil.hasNetwork(it))
                R.string.message_unable_to_play_episode
            else
                R.string.message_unable_to_play_episode_offline
            showMessageDialog(it, messageId)
        }
    }
}
