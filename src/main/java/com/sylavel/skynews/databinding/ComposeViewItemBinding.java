/*
 * Binds a list item whose FrameLayout root hosts a single ComposeView, either by inflating the
 * compose_view_item layout through inflate or by wrapping an existing view through bind.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;

public final class ComposeViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout sectionRowCarousel;

  private ComposeViewItemBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
      @NonNull FrameLayout sectionRowCarousel) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.sectionRowCarousel = sectionRowCarousel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params, then adds the
    // view by hand when asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.compose_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // No lookup happens here: sectionRowCarousel is the root itself, so it and getRoot refer to
      // the same FrameLayout object.
      FrameLayout sectionRowCarousel = (FrameLayout) rootView;

      return new ComposeViewItemBinding((FrameLayout) rootView, composeView, sectionRowCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
