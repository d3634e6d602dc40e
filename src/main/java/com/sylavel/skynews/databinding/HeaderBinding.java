/*
 * Wraps an existing header toolbar tree. There is no inflate method, so it is only reached through
 * bind on a view that is already built. FragmentMenuSectionBinding.bind is one such caller,
 * passing the included header view. bind collects the back button, its layout and label, the
 * follow-button container and the title text. The toolbar root is exposed both as getRoot() and as
 * toolbarTitleContainer.
 */
package com.sylavel.skynews.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;

/**
 * A view binding class for the header toolbar.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final TextView backTextview;

  @NonNull
  public final FrameLayout followButtonLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTitleContainer;

  private HeaderBinding(@NonNull Toolbar rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout backButtonLayout, @NonNull TextView backTextview,
      @NonNull FrameLayout followButtonLayout, @NonNull TextView toolbarTitle,
      @NonNull Toolbar toolbarTitleContainer) {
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
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Five children are checked in the order back_button, back_button_layout, back_textview,
      // follow_button_layout, toolbar_title; the first one absent sets the id reported below.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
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

      // toolbarTitleContainer is the root cast to Toolbar, not a separate child, so it is
      // identical to getRoot(); a non-Toolbar root throws ClassCastException.
      Toolbar toolbarTitleContainer = (Toolbar) rootView;

      return new HeaderBinding((Toolbar) rootView, backButton, backButtonLayout, backTextview,
          followButtonLayout, toolbarTitle, toolbarTitleContainer);
    }
    // A missing header child surfaces here; when the header is bound from another binding, this
    // exception propagates out of that outer bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
