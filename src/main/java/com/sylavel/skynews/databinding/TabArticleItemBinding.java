/*
 * Connects the views of the tab_article_item layout to typed fields, so callers reach them without
 * looking up ids themselves. inflate builds the layout from R.layout.tab_article_item and passes
 * its root to bind. bind finds each required child by id, binds the included author byline through
 * RowAuthorBylineBinding, and stores everything in one instance whose fields never change. If any
 * required child is absent, bind throws rather than returning a partly filled binding. getRoot
 * returns the LinearLayout that both methods start from, which the caller places on screen or in a
 * list.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class TabArticleItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cover;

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
  public final FlexboxLayout pathSection;

  /**
   * A nested binding rather than a view: it wraps the child found under R.id.tabAuthorByline, so
   * the views of that included layout are reached through this object.
   */
  @NonNull
  public final RowAuthorBylineBinding tabAuthorByline;

  @NonNull
  public final ScaledTextSizeTextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private TabArticleItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cover,
      @NonNull FlexboxLayout flexboxLayout, @NonNull KickerView genericKicker,
      @NonNull ScaledTextSizeTextView liveCoverageLastUpdate, @NonNull LiveKickerTextView liveKicker,
      @NonNull ScaledTextSizeTextView path1Textview, @NonNull ScaledTextSizeTextView path2Textview,
      @NonNull ScaledTextSizeTextView path3Textview, @NonNull AppCompatImageView pathChevron,
      @NonNull AppCompatImageView pathChevron2, @NonNull FlexboxLayout pathSection,
      @NonNull RowAuthorBylineBinding tabAuthorByline, @NonNull ScaledTextSizeTextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.cover = cover;
    this.flexboxLayout = flexboxLayout;
    this.genericKicker = genericKicker;
    this.liveCoverageLastUpdate = liveCoverageLastUpdate;
    this.liveKicker = liveKicker;
    this.path1Textview = path1Textview;
    this.path2Textview = path2Textview;
    this.path3Textview = path3Textview;
    this.pathChevron = pathChevron;
    this.pathChevron2 = pathChevron2;
    this.pathSection = pathSection;
    this.tabAuthorByline = tabAuthorByline;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout params for the root,
   * then adds the root by hand when asked. Passing true with a null parent fails at
   * parent.addView. In both cases the bound root is returned, not the parent.
   */
  @NonNull
  public static TabArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabArticleItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    // Each lookup stores its id before searching, so when a null result breaks out of this block
    // the code after it knows which view was missing. Only the first missing view in this order is
    // reported, even if later ones are absent too.
    missingId: {
      id = R.id.cover;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ConstraintLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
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

      id = R.id.path_section;
      FlexboxLayout pathSection = ViewBindings.findChildViewById(rootView, id);
      if (pathSection == null) {
        break missingId;
      }

      id = R.id.tabAuthorByline;
      View tabAuthorByline = ViewBindings.findChildViewById(rootView, id);
      if (tabAuthorByline == null) {
        break missingId;
      }
      // Bound only after the null check, because the nested bind needs a real view to work from.
      RowAuthorBylineBinding binding_tabAuthorByline = RowAuthorBylineBinding.bind(tabAuthorByline);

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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new TabArticleItemBinding((LinearLayout) rootView, cover, flexboxLayout, genericKicker,
          liveCoverageLastUpdate, liveKicker, path1Textview, path2Textview, path3Textview,
          pathChevron, pathChevron2, pathSection, binding_tabAuthorByline, title, titleLayout);
    }
    // Reached only through a break. getResourceName turns the last id tried into its full name,
    // for example package:id/cover when cover was missing, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
