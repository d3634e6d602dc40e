/*
 * Shows a news story preview over a blurred copy of the activity's content, with view, save and
 * share buttons. The story arrives through the activity-scoped view model's articleDialogStory
 * LiveData, which is observed once the view exists, and each emission rebinds the image, headline,
 * summary and save label. Clicks go back to the same view model. View posts the ViewArticle event,
 * save toggles the saved state, and share passes the current story to AppUtil with the injected
 * tracking context. A view, save or share click then dismisses the dialog, and so does a tap on
 * the blur layer.
 */
package com.sylavel.skynews.actiondialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.getDisplayImage
import com.sylavel.handset.podcast.extensions.loadBlurredImage
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.DialogArticleActionsBinding
import com.sylavel.skynews.extentions.getStandFirstElseExtendedHeadline
import com.sylavel.skynews.ui.viewmodels.ArticlePreviewViewModel
import com.sylavel.skynews.util.AppUtil
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderScriptBlur
import javax.inject.Inject

@AndroidEntryPoint
class ArticlePreviewDialog : Hilt_ArticlePreviewDialog(), View.OnClickListener {
    @Inject
    lateinit var trackingContext: NewsAuTrackingContextV2

    /**
     * Assigned in onCreateView, so any binding access must happen from onViewCreated onwards.
     */
    private lateinit var uiBinding: DialogArticleActionsBinding
    /**
     * Scoped to the host activity, so the dialog and the activity share one story and one event
     * stream.
     */
    private val viewModel: ArticlePreviewViewModel by activityViewModels()
    private var story: NewsStory? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to container, because the dialog window hosts the returned
        // root.
        uiBinding = DialogArticleActionsBinding.inflate(layoutInflater)
        return uiBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the dialog's view is destroyed, and a
        // new observer receives the latest story.
        viewModel.articleDialogStory.observe(viewLifecycleOwner) { story ->
            bindView(story)
        }
    }

    private fun bindView(story: NewsStory) {
        val radius = 17f
        val decorView = requireActivity().window.decorView
        //ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        //Set drawable to draw in the beginning of each blurred frame (Optional).
        //Can be used in case your layout has a lot of transparent space and your content
        //gets kinda lost after blur is applied.
        val windowBackground = decorView.background
        // Blurs the activity's content view behind the dialog at radius 17.
        uiBinding.blurView?.setupWith(rootView, RenderScriptBlur(requireContext()))
            ?.setFrameClearDrawable(windowBackground)
            ?.setBlurRadius(radius)

        // A tap on the blurred backdrop closes the preview without posting any event.
        uiBinding.blurView.setOnClickListener {
            dismiss()
        }
        // A null image hides the card rather than leaving an empty frame, whether the images list
        // is absent or getDisplayImage returns null.
        val image = story?.images?.getDisplayImage()
        if (image != null) {
            // The same link feeds both the blurred background and the sharp card image.
            uiBinding?.blurredBg?.loadBlurredImage(image.link)
            // image_load_error is shown while the image loads and again if loading fails.
            Glide.with(requireContext())
                .load(image.link)
                .placeholder(R.drawable.image_load_error)
                .error(R.drawable.image_load_error)
                .into(uiBinding.image)
            uiBinding?.imageCard?.visibility = VISIBLE
        } else {
            uiBinding?.imageCard?.visibility = GONE
        }
        uiBinding?.apply {
            title.text = story.headline
            summary.text = story.getStandFirstElseExtendedHeadline()

            // All three buttons share onClick, which dispatches on the view id.
            view.setOnClickListener(this@ArticlePreviewDialog)
            save.setOnClickListener(this@ArticlePreviewDialog)
            share.setOnClickListener(this@ArticlePreviewDialog)

            // Saved state is read once per bind, so the label changes only on the next emitted
            // story.
            save.text = if (viewModel.isArticleAlreadySaved()) {
                getString(R.string.preview_option_remove_from_save)
            } else {
                getString(R.string.preview_option_save)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Applies the preview animation style to the window; the safe calls cover a null window or
        // attributes.
        dialog.window?.attributes?.windowAnimations = R.style.article_preview_animation
        return dialog
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.view -> {
                // Posts to the shared view model for its observers to act on.
                viewModel.setArticleDialogEvent(ViewArticle)
            }
            R.id.save -> viewModel.saveOrRemoveArticle()
            // Shares the story the view model currently holds and does nothing if it is null.
            R.id.share -> viewModel.articleDialogStory.value?.let { story ->
                AppUtil.shareArticle(requireContext(), story, trackingContext)
            }
            R.id.follow_or_unfollow -> TODO()
        }
        // Runs after view, save and share alike, so each of these actions closes the preview.
        dismiss()
    }

    override fun getTheme(): Int = R.style.AppTheme

    fun setNewsStory(story: NewsStory) {
        this.story = story
    }

    companion object {
        /**
         * Stores the story in the field before the dialog is shown.
         */
        fun newInstance(story: NewsStory) = ArticlePreviewDialog().apply {
            setNewsStory(story)
        }
    }
}
