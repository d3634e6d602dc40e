/*
 * Opens the discussion screen for one comment thread: invoke packs its four string arguments, the
 * optional tracking metadata and the dark-mode flag into Intent extras and starts
 * ViewDiscussionActivity from the given context. As a Function4 it can be passed wherever a
 * four-string callback is expected.
 */
package com.sylavel.comments.ui

import android.content.Context
import android.content.Intent
import android.util.Log
import com.sylavel.comments.manager.CommentTrackingMetaData

/**
 * Starts ViewDiscussionActivity for one comment thread (kept apart from the private
 * ViewDiscussionClickAction, which feeds these four values from a Comment).
 */
class OpenViewDiscussionAction(
    private val context: Context,
    private val commentTrackingMetaData: CommentTrackingMetaData?,
    private val darkModeSupported: Boolean
) : Function4<String, String, String, String, Unit> {
    override fun invoke(title: String, commentId: String, articleId: String, url: String) {
        try {
            val intent = Intent(context, ViewDiscussionActivity::class.java)
            intent.putExtra("article_title", title)
            intent.putExtra("comment_id", commentId)
            intent.putExtra("article_id", articleId)
            intent.putExtra("article_url", url)
            // When commentTrackingMetaData is null, the five metadata keys are still added to the
            // intent, each holding null.
            intent.putExtra("content_type", commentTrackingMetaData?.contentType)
            intent.putExtra("has_video", commentTrackingMetaData?.hasVideo)
            intent.putExtra("route", commentTrackingMetaData?.route)
            intent.putExtra("dark_mode", darkModeSupported)
            intent.putExtra("comment_guidelines_url", commentTrackingMetaData?.commentGuidelinesUrl)
            intent.putExtra("terms_condition_url", commentTrackingMetaData?.termsConditionUrl)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any exception thrown while building the intent or starting the activity is only
            // logged, under this tag and with a fallback text when the message is null. The caller
            // gets Unit either way and cannot tell whether the screen opened.
            Log.e("ViewDiscussionActivity", e.localizedMessage ?: "Unknown error")
        }
    }
}
