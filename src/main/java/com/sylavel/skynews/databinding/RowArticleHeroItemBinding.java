/*
 * Holds direct references to the views of the row_article_hero_item layout so callers can reach
 * them without repeated lookups. Callers get an instance in one of two ways: inflate builds the
 * view tree from the layout and then binds it, while bind takes a tree that already exists. bind
 * looks up each child ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID. If every lookup succeeds, bind hands all views to the
 * private constructor, so every field is final and non-null once construction succeeds.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.KickerView;
import com.sylavel.skynews.ui.common.view.LiveKickerTextView;
import com.sylavel.skynews.ui.common.view.PremiumVideoBlockerView;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

/**
 * Instances are created only through bind, because the constructor is private and inflate also
 * ends in bind.
 */
public final class RowArticleHeroItemBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts the passed view to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaledTextSizeTextView animationCaptionText;

  @NonNull
  public final ConstraintLayout animationLayout;

  @NonNull
  public final VideoView animationView;

  @NonNull
  public final View captionBarOpaque;

  @NonNull
  public final ScaledTextSizeTextView captionText;

  @NonNull
  public final ConstraintLayout cover;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final KickerView genericKicker;

  @NonNull
  public final ScaledTextSizeTextView liveCoverageLastUpdate;

  @NonNull
  public final LiveKickerTextView liveKicker;

  @NonNull
  public final ScaledTextSizeTextView path1Textview;

  @NonNull
  public final ScaledTextSizeTextView path2Textview;

  @NonNull
  public final ScaledTextSizeTextView path3Textview;

  @NonNull
  public final AppCompatImageView pathChevron;

  @NonNull
  public final AppCompatImageView pathChevron2;

  @NonNull
  public final PremiumVideoBlockerView premiumVideoBlocker;

  @NonNull
  public final ScaledTextSizeTextView title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Holds the binding of the nested play-button layout rather than the raw view found under
   * video_button_layout. That binding is built from that view in bind, and its own children are
   * reached through it.
   */
  @NonNull
  public final PlayButtonLayoutBinding videoButtonLayout;

  /**
   * Only stores the references. All lookups and null checks happen in bind before this runs, which
   * is why every parameter can be declared non-null.
   */
  private RowArticleHeroItemBinding(@NonNull LinearLayout rootView,
      @NonNull ScaledTextSizeTextView animationCaptionText,
      @NonNull ConstraintLayout animationLayout, @NonNull VideoView animationView,
      @NonNull View captionBarOpaque, @NonNull ScaledTextSizeTextView captionText,
      @NonNull ConstraintLayout cover, @NonNull AppCompatImageView coverImage,
      @NonNull FlexboxLayout flexboxLayout, @NonNull KickerView genericKicker,
      @NonNull ScaledTextSizeTextView liveCoverageLastUpdate,
      @NonNull LiveKickerTextView liveKicker, @NonNull ScaledTextSizeTextView path1Textview,
      @NonNull ScaledTextSizeTextView path2Textview, @NonNull ScaledTextSizeTextView path3Textview,
      @NonNull AppCompatImageView pathChevron, @NonNull AppCompatImageView pathChevron2,
      @NonNull PremiumVideoBlockerView premiumVideoBlocker,
      @NonNull ScaledTextSizeTextView title, @NonNull LinearLayout titleLayout,
      @NonNull PlayButtonLayoutBinding videoButtonLayout) {
    this.rootView = rootView;
    this.animationCaptionText = animationCaptionText;
    this.animationLayout = animationLayout;
    this.animationView = animationView;
    this.captionBarOpaque = captionBarOpaque;
    this.captionText = captionText;
    this.cover = cover;
    this.coverImage = coverImage;
    this.flexboxLayout = flexboxLayout;
    this.genericKicker = genericKicker;
    this.liveCoverageLastUpdate = liveCoverageLastUpdate;
    this.liveKicker = liveKicker;
    this.path1Textview = path1Textview;
    this.path2Textview = path2Textview;
    this.path3Textview = path3Textview;
    this.pathChevron = pathChevron;
    this.pathChevron2 = pathChevron2;
    this.premiumVideoBlocker = premiumVideoBlocker;
    this.title = title;
    this.titleLayout = titleLayout;
    this.videoButtonLayout = videoButtonLayout;
  }

  /**
   * Returns the same root object that was passed to bind; no new lookup is made.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArticleHeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to create layout params
    // for root. Attaching, if requested, is done separately below, and a null parent inflates
    // without those params.
    View root = inflater.inflate(R.layout.row_article_hero_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same tree that parent
    // now holds.
    return bind(root);
  }

  @NonNull
  public static RowArticleHeroItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, it still holds the ID
    // of the view that was not found.
    int id;
    // Leaving this labeled block with break skips the return and falls through to the exception
    // below. The block cannot finish normally because it ends in a return.
    missingId: {
      id = R.id.animationCaptionText;
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, if only cover_image and title are absent, the error names
      // cover_image because it is checked earlier.
      ScaledTextSizeTextView animationCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (animationCaptionText == null) {
        break missingId;
      }

      id = R.id.animationLayout;
      ConstraintLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.animationView;
      VideoView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.captionBarOpaque;
      View captionBarOpaque = ViewBindings.findChildViewById(rootView, id);
      if (captionBarOpaque == null) {
        break missingId;
      }

      id = R.id.captionText;
      ScaledTextSizeTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.cover;
      ConstraintLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_image;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.generic_kicker;
      KickerView genericKicker = ViewBindings.findChildViewById(rootView, id);
      if (genericKicker == null) {
        break missingId;
      }

      id = R.id.live_coverage_last_update;
      ScaledTextSizeTextView liveCoverageLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (liveCoverageLastUpdate == null) {
        break missingId;
      }

      id = R.id.live_kicker;
      LiveKickerTextView liveKicker = ViewBindings.findChildViewById(rootView, id);
      if (liveKicker == null) {
        break missingId;
      }

      id = R.id.path1_textview;
      ScaledTextSizeTextView path1Textview = ViewBindings.findChildViewById(rootView, id);
      if (path1Textview == null) {
        break missingId;
      }

      id = R.id.path2_textview;
      ScaledTextSizeTextView path2Textview = ViewBindings.findChildViewById(rootView, id);
      if (path2Textview == null) {
        break missingId;
      }

      id = R.id.path3_textview;
      ScaledTextSizeTextView path3Textview = ViewBindings.findChildViewById(rootView, id);
      if (path3Textview == null) {
        break missingId;
      }

      id = R.id.pathChevron;
      AppCompatImageView pathChevron = ViewBindings.findChildViewById(rootView, id);
      if (pathChevron == null) {
        break missingId;
      }

      id = R.id.pathChevron2;
      AppCompatImageView pathChevron2 = ViewBindings.findChildViewById(rootView, id);
      if (pathChevron2 == null) {
        break missingId;
      }

      id = R.id.premium_video_blocker;
      PremiumVideoBlockerView premiumVideoBlocker = ViewBindings.findChildViewById(rootView, id);
      if (premiumVideoBlocker == null) {
        break missingId;
      }

      id = R.id.title;
      ScaledTextSizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_button_layout;
      // Found as a plain View and then turned into its own binding below.
      View videoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoButtonLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here to the caller unchanged.
      PlayButtonLayoutBinding binding_videoButtonLayout = PlayButtonLayoutBinding.bind(videoButtonLayout);

      // The cast throws ClassCastException if the passed root is not a LinearLayout, even when
      // every child was found.
      return new RowArticleHeroItemBinding((LinearLayout) rootView, animationCaptionText,
          animationLayout, animationView, captionBarOpaque, captionText, cover, coverImage,
          flexboxLayout, genericKicker, liveCoverageLastUpdate, liveKicker, path1Textview,
          path2Textview, path3Textview, pathChevron, pathChevron2, premiumVideoBlocker, title,
          titleLayout, binding_videoButtonLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message. The label and this local share the name missingId, but Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
