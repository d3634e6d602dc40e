/*
 * Hosts the search screen in the app theme and turns a tapped result into navigation. SearchScreen
 * reports each click as a type and an article id, and onResultItemClick either opens the article
 * screen or shows a long error toast.
 */
package com.sylavel.skynews.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import com.sylavel.skynews.R
import com.sylavel.skynews.model.search.SearchItem
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.ui.article.ArticleActivityDirections
import com.sylavel.skynews.ui.compose.SkyNewsTheme
import com.sylavel.skynews.ui.compose.screens.search.SearchScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SkyNewsTheme {
                SearchScreen(onClickItem = ::onResultItemClick)
            }
        }
    }

    /**
     * Only article, video and audio types lead to gotoArticle. A null or any other type falls
     * through to the toast, so a new type that should open an article must be added here.
     */
    private fun onResultItemClick(type: String?, articleId: String) {
        if (type == SearchItem.SearchItemType.ARTICLE.value ||
            type == SearchItem.SearchItemType.VIDEO.value ||
            type == SearchItem.SearchItemType.AUDIO.value
        ) {
            gotoArticle(articleId)
        } else {
            Toast.makeText(
                this,
                getString(R.string.search_result_invalid_type_navigation_error_msg),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun gotoArticle(articleId: String) {
        // The directions object builds the argument bundle, and its arguments become the Intent
        // extras that carry the article id.
        val args = ArticleActivityDirections.showArticle(articleId = articleId)

        Intent(this, ArticleActivity::class.java).apply {
            putExtras(args.arguments)
            this@SearchActivity.startActivity(this)
        }
    }
}
