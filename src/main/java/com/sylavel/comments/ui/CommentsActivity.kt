/*
 * getIntent puts the article id, video flag, tracking JSON, terms URL, guidelines and dark-mode
 * flag into the intent. On a first start, onCreate inflates the container layout and adds
 * CommentsFragment with the string from encodedCommentsArgs. That method parses the tracking JSON,
 * turns missing strings into empty ones, and converts the whole CommentsArgs to JSON that it then
 * URI-encodes.
 */
package com.sylavel.comments.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.gson.Gson
import com.sylavel.comments.R
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.models.CommentsArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts CommentsFragment for one article. The extras from getIntent are joined into the
 * URI-encoded CommentsArgs JSON that the fragment takes.
 */
@AndroidEntryPoint
class CommentsActivity : Hilt_CommentsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comment_activity)
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_comment, CommentsFragment.newInstance(encodedCommentsArgs()))
                .commit()
        }
    }

    private fun encodedCommentsArgs(): String {
        // A missing or blank extra gives null tracking data without any parsing; any other text
        // must be valid CommentTrackingMetaData JSON, or Gson throws.
        val trackingMetaData = intent.getStringExtra(EXTRA_TRACKING_META_DATA)
            ?.takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson(it, CommentTrackingMetaData::class.java) }
        val commentsArgs = CommentsArgs(
            articleId = intent.getStringExtra(EXTRA_ARTICLE_ID).orEmpty(),
            guidelines = intent.getStringExtra(EXTRA_GUIDELINES).orEmpty(),
            termsAndConditionUrl = intent.getStringExtra(EXTRA_TERMS_AND_CONDITION_URL).orEmpty(),
            darkModeSupported = intent.getBooleanExtra(IS_DARK_THEME_SUPPORTED, false),
            articleTrackingMetaData = trackingMetaData
        )
        // Uri.encode escapes quotes, braces and colons, so {"articleId":"a1"} becomes
        // %7B%22articleId%22%3A%22a1%22%7D and travels as one plain argument; CommentViewModel
        // reverses it with Uri.decode.
        return Uri.encode(Gson().toJson(commentsArgs))
    }

    companion object {
        const val IS_DARK_THEME_SUPPORTED = "is_dark_theme_supported"
        private const val EXTRA_ARTICLE_ID = "article_id"
        private const val EXTRA_HAS_VIDEO = "has_video"
        private const val EXTRA_TRACKING_META_DATA = "tracking_meta_data"
        private const val EXTRA_TERMS_AND_CONDITION_URL = "terms_and_condition_url"
        private const val EXTRA_GUIDELINES = "guidelines"

        /**
         * trackingMetaData is the CommentTrackingMetaData as plain JSON; an empty string means
         * none.
         */
        fun getIntent(
            context: Context,
            articleId: String,
            hasVideo: Boolean,
            trackingMetaData: String,
            termsAndConditionUrl: String,
            guidelines: String,
            darkModeSupported: Boolean
        ): Intent = Intent(context, CommentsActivity::class.java).apply {
            // These keys must match the ones read in encodedCommentsArgs. The dark-mode flag goes
            // under the public IS_DARK_THEME_SUPPORTED key.
            putExtra(EXTRA_ARTICLE_ID, articleId)
            putExtra(EXTRA_HAS_VIDEO, hasVideo)
            putExtra(EXTRA_TRACKING_META_DATA, trackingMetaData)
            putExtra(EXTRA_TERMS_AND_CONDITION_URL, termsAndConditionUrl)
            putExtra(EXTRA_GUIDELINES, guidelines)
            putExtra(IS_DARK_THEME_SUPPORTED, darkModeSupported)
        }
    }
}
