/*
 * Shows one live blog in a fragment whose whole view is a ComposeView. newInstance puts the
 * encoded basic info into the arguments, onCreate passes it to LiveBlogViewModel as two events,
 * and onCreateView composes LiveBlogScreen under the four injected design values. Clicks from the
 * screen reach the host activity only when it implements the matching listener interface, and are
 * dropped otherwise. List scroll changes go to every listener registered on the fragment.
 */
package com.sylavel.liveblog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.sylavel.liveblog.listener.LiveBlogListScrollStateListener
import com.sylavel.liveblog.listener.OnLiveBlogHyperlinkClickListener
import com.sylavel.liveblog.listener.OnLiveBlogImageClickListener
import com.sylavel.liveblog.listener.OnLiveBlogJoinConversationClickListener
import com.sylavel.liveblog.listener.OnLiveBlogVideoClickListener
import com.sylavel.liveblog.ui.design.LiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LiveBlogFontSizes
import com.sylavel.liveblog.ui.design.LiveBlogScreenPadding
import com.sylavel.liveblog.ui.design.LiveBlogTheme
import com.sylavel.liveblog.ui.design.LocalComposableGeneratorToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogComposableToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogFontSize
import com.sylavel.liveblog.ui.design.LocalLiveBlogScreenPadding
import com.sylavel.liveblog.ui.uistate.UiEvent
import com.sylavel.liveblog.viewmodels.LiveBlogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts LiveBlogScreen for one live blog, given as the encoded LiveBlogBasicInfo. Video, image,
 * in-app link and join-conversation clicks go to the host activity when it implements the matching
 * listener.
 */
@AndroidEntryPoint
class LiveBlogFragment : Hilt_LiveBlogFragment() {

    /**
     * The four injected values go into the composition through CompositionLocalProvider in
     * onCreateView. Because they are lateinit fields, reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var liveBlogDesignToken: LiveBlogDesignToken

    @Inject
    lateinit var liveBlogFontSizes: LiveBlogFontSizes

    @Inject
    lateinit var liveBlogScreenPadding: LiveBlogScreenPadding

    @Inject
    lateinit var liveBlogComposableToken: LocalComposableGeneratorToken

    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes. It is
     * created lazily on first access, which is in onCreate, and the same instance is handed to
     * LiveBlogScreen.
     */
    private val liveBlogViewModel: LiveBlogViewModel by viewModels()

    /**
     * Listeners are called in the order they were added. Adding one twice makes it fire twice, and
     * remove drops only its first occurrence. The list belongs to the fragment instance, not to
     * its view, so it survives view recreation.
     */
    private val listScrollStateListeners = mutableListOf<LiveBlogListScrollStateListener>()

    companion object {
        // The same key is used to write the info in newInstance and to read it in onCreate;
        // changing one without the other loses the argument.
        private const val ARG_BASIC_INFO = "basic_info_extra"

        // The framework restores the arguments Bundle when it recreates the fragment, which a
        // constructor parameter would not survive.
        fun newInstance(basicInfo: String): LiveBlogFragment {
            return LiveBlogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_BASIC_INFO, basicInfo)
                }
            }
        }
    }

    /**
     * Registration can happen at any time; the list is read only when the screen reports a scroll
     * state change.
     */
    fun addListScrollStateListener(listener: LiveBlogListScrollStateListener) {
        listScrollStateListeners.add(listener)
    }

    fun removeListScrollStateListener(listener: LiveBlogListScrollStateListener) {
        listScrollStateListeners.remove(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or blank argument sends no event at all, so the view model keeps whatever
        // state it already had.
        val basicInfo = arguments?.getString(ARG_BASIC_INFO)
        if (!basicInfo.isNullOrBlank()) {
            // The argument is stored before the event that reads it.
            liveBlogViewModel.handleEvent(UiEvent.SetLiveBlogArgument(basicInfo))
            // Both events are sent on every onCreate, so after a recreation the retained view
            // model receives the same argument and event again.
            liveBlogViewModel.handleEvent(UiEvent.SetLiveBlogBasicInfo)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed. For a
        // fragment view that owner is its view lifecycle, so the composition does not outlive
        // onDestroyView.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Every composable below reads these through their CompositionLocals, so
            // LiveBlogScreen and its rows take no design parameters.
            CompositionLocalProvider(
                LocalLiveBlogDesignToken provides liveBlogDesignToken,
                LocalLiveBlogFontSize provides liveBlogFontSizes,
                LocalLiveBlogScreenPadding provides liveBlogScreenPadding,
                LocalLiveBlogComposableToken provides liveBlogComposableToken
            ) {
                LiveBlogTheme {
                    // Each click callback casts the activity at the moment of the click, so a null
                    // or non-implementing activity turns the click into a no-op. Hero and ordinary
                    // video clicks share onVideoClicked, which turns null values into empty
                    // strings before the host sees them.
                    LiveBlogScreen(
                        liveBlogViewModel = liveBlogViewModel,
                        onVideoViewClicked = ::onVideoClicked,
                        onHeroVideoViewClicked = ::onVideoClicked,
                        onJoinConversationButtonClicked = {
                            (activity as? OnLiveBlogJoinConversationClickListener)?.onLiveBlogJoinConversationClicked()
                        },
                        listScrollStateChanged = { state ->
                            listScrollStateListeners.forEach { it.onScrollStateChanged(state) }
                        },
                        onImageClick = { src, caption ->
                            (activity as? OnLiveBlogImageClickListener)?.onLiveBlogImageClickListener(src, caption)
                        },
                        onArticleClicked = { capiId, url ->
                            (activity as? OnLiveBlogHyperlinkClickListener)?.onHyperlinkArticleClickListener(capiId, url)
                        }
                    )
                }
            }
        }
    }

    /**
     * The six values go to the host in the order the video rows send them.
     */
    private fun onVideoClicked(
        first: String?, second: String?, third: String?,
        fourth: String?, fifth: String?, sixth: String?
    ) {
        (activity as? OnLiveBlogVideoClickListener)?.onLiveBlogVideoClicked(
            first.orEmpty(), second.orEmpty(), third.orEmpty(),
            fourth.orEmpty(), fifth.orEmpty(), sixth.orEmpty()
        )
    }
}
