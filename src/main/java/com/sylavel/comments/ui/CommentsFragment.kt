/*
 * Shows the comments screen as a Compose view inside a fragment. newInstance stores a string in
 * the arguments, and onCreate reads it and sends two events to the view model. onCreateView
 * collects the view model's state and draws the route under the design composition locals and the
 * theme, but only once the state holds arguments. onViewCreated clears the arguments and reads the
 * system night mode. Between onAttach and onDetach the fragment also observes the hosting
 * activity's lifecycle.
 */
package com.sylavel.comments.ui

import android.app.UiModeManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import com.sylavel.comments.design.CommentDesignToken
import com.sylavel.comments.design.CommentFontSizes
import com.sylavel.comments.design.CommentScreenPadding
import com.sylavel.comments.design.CommentTheme
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.design.LocalCommentsFontSize
import com.sylavel.comments.design.LocalCommentsScreenPadding
import com.sylavel.comments.uistate.UiEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentsFragment : DefaultLifecycleObserver, Hilt_CommentsFragment() {
    /**
     * These three values are provided to the content as composition locals. They must be assigned
     * before the content first composes, because reading an unset lateinit property throws.
     */
    lateinit var commentFontSizes: CommentFontSizes
    lateinit var commentScreenPadding: CommentScreenPadding
    lateinit var commentsDesignToken: CommentDesignToken

    private val commentViewModel by viewModels<CommentViewModel>()
    private var isDarkMode = false

    companion object {
        fun newInstance(basicInfo: String): CommentsFragment {
            return CommentsFragment().apply {
                arguments = Bundle().apply {
                    putString("basic_info_extra", basicInfo)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This registers the fragment for the activity's lifecycle callbacks. onDetach removes the
        // observer again, so the activity's lifecycle stops referring to a detached fragment.
        requireActivity().lifecycle.addObserver(this)
    }

    override fun onDetach() {
        super.onDetach()
        requireActivity().lifecycle.removeObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs after onCreate has already read the bundle. Any later read of this same bundle
        // finds no value and sends no events.
        arguments?.clear()
        val uiModeManager = requireActivity().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Only MODE_NIGHT_YES gives true. MODE_NIGHT_AUTO and any other mode fall to false.
        isDarkMode = when (uiModeManager.nightMode) {
            UiModeManager.MODE_NIGHT_NO -> false
            UiModeManager.MODE_NIGHT_YES -> true
            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Hilt_CommentsFragment>.onCreate(savedInstanceState)
        val basicInfo = arguments?.getString("basic_info_extra")

        // A missing, empty or whitespace-only value sends neither event.
        if (!basicInfo.isNullOrBlank()) {
            commentViewModel.handleEvent(
                UiEvent.SetCommentsArgument(basicInfo.toString())
            )
            // This event is sent second, after the argument has been handed to the view model.
            commentViewModel.handleEvent(UiEvent.SetCommentsBasicInfo)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(context = requireContext()).apply {
        // The composition is disposed when the view's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val commentUiState by commentViewModel.commentsUiState.collectAsState()

            CompositionLocalProvider(
                LocalCommentDesignToken provides commentsDesignToken,
                LocalCommentsFontSize provides commentFontSizes,
                LocalCommentsScreenPadding provides commentScreenPadding
            ) {
                // The theme takes the support flag from the state and the system night mode read
                // in onViewCreated.
                CommentTheme(commentUiState.commentsArgs.darkModeSupported, isDarkMode) {
                    // While the state holds no arguments, nothing is drawn inside the theme.
                    commentUiState.arguments?.let { commentsArgs ->
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.background)
                                .statusBarsPadding(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Navigating up finishes the host activity. If the fragment is no
                            // longer attached, activity is null and nothing happens.
                            CommentsRoute(
                                onNavigationUpClicked = { activity?.finish() },
                                commentsArgValue = commentsArgs
                            )
                        }
                    }
                }
            }
        }
    }
}
