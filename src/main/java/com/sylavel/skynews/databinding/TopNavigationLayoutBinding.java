/*
 * Binds a top navigation bar laid out in a ConstraintLayout: a back button and its text inside a
 * LinearLayout, a toolbar title, and a FrameLayout for a follow button. There is no inflate
 * method, so the caller supplies a view that was already inflated elsewhere. bind checks five
 * children by id and throws naming the first one that is absent.
 */
package com.sylavel.skynews.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;

public final class TopNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final TextView backTextview;

  @NonNull
  public final FrameLayout followButtonLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The same object as the root, since the title container is the layout's top-level view.
   */
  @NonNull
  public final ConstraintLayout toolbarTitleContainer;

  private TopNavigationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayout backButtonLayout,
      @NonNull TextView backTextview, @NonNull FrameLayout followButtonLayout,
      @NonNull TextView toolbarTitle, @NonNull ConstraintLayout toolbarTitleContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonLayout = backButtonLayout;
    this.backTextview = backTextview;
    this.followButtonLayout = followButtonLayout;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopNavigationLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.back_button;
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
      TextView backTextview = ViewBindings.findChildViewById(rootView, id);
      if (backTextview == null) {
        break missingId;
      }

      id = R.id.follow_button_layout;
      FrameLayout followButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (followButtonLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the container, which is the root itself,
      // is taken by cast instead of by id lookup and is never checked for absence.
      ConstraintLayout toolbarTitleContainer = (ConstraintLayout) rootView;

      return new TopNavigationLayoutBinding((ConstraintLayout) rootView, backButton,
          backButtonLayout, backTextview, followButtonLayout, toolbarTitle, toolbarTitleContainer);
    }
    // For example, if back_textview is missing, id still holds R.id.back_textview and the message
    // ends with package:id/back_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
