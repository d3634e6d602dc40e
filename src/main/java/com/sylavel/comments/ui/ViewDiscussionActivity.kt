/*
 * Shows the comment discussion screen with Compose. onCreate reads the system night mode and the
 * launch extras, and locks phones to portrait. It then passes the extras to the discussion route
 * under the comment theme. Text scale values from the view model are copied into one shared scale
 * holder, which composables read through a composition local along with the injected design token.
 */
package com.sylavel.comments.ui

import android.app.UiModeManager
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.R
import com.sylavel.comments.design.CommentDesignToken
import com.sylavel.comments.design.CommentTheme
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.designsystem.core.components.LocalTextSizeScaleUnit
import com.sylavel.designsystem.core.components.TextSizeScaleUnit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ViewDiscussionActivity : Hilt_ViewDiscussionActivity() {

    @Inject
    lateinit var commentsDesignToken: CommentDesignToken

    /**
     * viewModels() scopes this view model to the activity, so it is kept across configuration
     * changes.
     */
    private val viewModel: CommentsViewDiscussionViewModel by viewModels()

    /* Dark Mode: true when the system night mode is on */
    private var isDarkMode: Boolean = false

    /**
     * The same holder instance is provided to the composition for its whole life, and only its
     * scale value is changed later.
     */
    private var fontScaleUnit: TextSizeScaleUnit = TextSizeScaleUnit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        val nightMode = uiModeManager.nightMode
        // Only MODE_NIGHT_YES gives true, while MODE_NIGHT_AUTO and every other value count as
        // light.
        isDarkMode = when (nightMode) {
            UiModeManager.MODE_NIGHT_YES -> true
            UiModeManager.MODE_NIGHT_NO -> false
            else -> false
        }

        val isTablet = resources.getBoolean(R.bool.is_tablet)
        if (!isTablet) {
            // lock to portrait orientation on phones only
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // A missing extra comes back as null here and is replaced by a default at the route call,
        // so a missing content_type becomes "index".
        val articleTitle = intent.getStringExtra("article_title")
        val commentId = intent.getStringExtra("comment_id")
        val articleId = intent.getStringExtra("article_id")
        val articleUrl = intent.getStringExtra("article_url")
        val route = intent.getStringExtra("route")
        val contentType = intent.getStringExtra("content_type")
        // When the extra is absent this is true, and it goes to CommentTheme beside the system
        // flag.
        val darkModeSupported = intent.getBooleanExtra("dark_mode", true)
        // orEmpty turns a missing URL into an empty string, and the view model gets it before any
        // content is set.
        viewModel.commentGuideline = intent.getStringExtra("comment_guidelines_url").orEmpty()
        viewModel.termsOfUse = intent.getStringExtra("terms_condition_url").orEmpty()

        lifecycleScope.launch{
            // Collection runs only while the activity is started, is cancelled when it stops and
            // starts again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.textScaleUnit.collect {
                    // Each emitted value is written into the existing holder rather than a new
                    // provider value.
                    fontScaleUnit.scale.value = it
                }
            }
        }

        setContent {
            CompositionLocalProvider(
                LocalTextSizeScaleUnit provides fontScaleUnit,
                LocalCommentDesignToken provides commentsDesignToken
            ) {
                // isDarkMode is read once in onCreate and is not updated again by this activity.
                CommentTheme(darkModeSupported, isDarkMode) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.background),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Up navigation just finishes this activity.
                        MyActivityViewDiscussionRoute(
                            onNavigationUpClicked = {
                                finish()
                            },
                            articleTitle = articleTitle?: "",
                            commentId = commentId ?: "",
                            articleId = articleId ?: "",
                            articleUrl = articleUrl ?: "",
                            contentType = contentType ?: "index",
                            route = route?: "settings/my comments",
                        )
                    }
                }
            }
        }

    }

    companion object {

    }
}
