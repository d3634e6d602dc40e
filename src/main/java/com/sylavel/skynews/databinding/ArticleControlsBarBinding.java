/*
 * Holds typed references to an article control bar's back, comments, save and share controls and
 * their labels and layouts, all under one ConstraintLayout root. bind is the only factory here. It
 * takes a view that is already inflated, looks up each child by id in a fixed order and hands them
 * to the private constructor, so the caller must inflate the layout itself. The fields are final,
 * and getRoot returns the same root that was bound.
 */
package com.sylavel.skynews.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class ArticleControlsBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final ScaledTextSizeTextView backTextview;

  @NonNull
  public final AppCompatImageView commentsButton;

  @NonNull
  public final ScaledTextSizeTextView commentsCount;

  @NonNull
  public final LinearLayout commentsLL;

  @NonNull
  public final AppCompatImageView saveArticleButton;

  @NonNull
  public final AppCompatImageView shareButton;

  private ArticleControlsBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayout backButtonLayout,
      @NonNull ScaledTextSizeTextView backTextview, @NonNull AppCompatImageView commentsButton,
      @NonNull ScaledTextSizeTextView commentsCount, @NonNull LinearLayout commentsLL,
      @NonNull AppCompatImageView saveArticleButton, @NonNull AppCompatImageView shareButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonLayout = backButtonLayout;
    this.backTextview = backTextview;
    this.commentsButton = commentsButton;
    this.commentsCount = commentsCount;
    this.commentsLL = commentsLL;
    this.saveArticleButton = saveArticleButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleControlsBarBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a failed lookup leaves the block, it still holds the
    // missing view's id for the message.
    int id;
    // A failed lookup breaks out of this labeled block. The only normal exit is the return at its
    // end, so the code after the block runs only when a required view is absent.
    missingId: {
      id = R.id.back_button;
      // Lookups stop at the first null: if back_button and share_button are both missing, only
      // back_button is named. A view of another class under this id fails the typed assignment
      // with a ClassCastException instead.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_layout;
      LinearLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.back_textview;
      ScaledTextSizeTextView backTextview = ViewBindings.findChildViewById(rootView, id);
      if (backTextview == null) {
        break missingId;
      }

      id = R.id.comments_button;
      AppCompatImageView commentsButton = ViewBindings.findChildViewById(rootView, id);
      if (commentsButton == null) {
        break missingId;
      }

      id = R.id.comments_count;
      ScaledTextSizeTextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.commentsLL;
      LinearLayout commentsLL = ViewBindings.findChildViewById(rootView, id);
      if (commentsLL == null) {
        break missingId;
      }

      id = R.id.save_article_button;
      AppCompatImageView saveArticleButton = ViewBindings.findChildViewById(rootView, id);
      if (saveArticleButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a ConstraintLayout throws a
      // ClassCastException here, once all eight lookups have passed.
      return new ArticleControlsBarBinding((ConstraintLayout) rootView, backButton,
          backButtonLayout, backTextview, commentsButton, commentsCount, commentsLL,
          saveArticleButton, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
