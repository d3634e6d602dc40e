/*
 * Holds the root FrameLayout, the message text and the progress bar of the loading-with-error
 * layout. inflate always inflates without attaching. When asked, it then adds the root to the
 * parent itself and hands the tree to bind. bind looks up each required child by id and builds the
 * binding only when both are found.
 */
package com.sylavel.handset.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.handset.podcast.R;

/**
 * Holds the error text and the progress bar of view_loading_with_error, which ContentLoadingHelper
 * switches between.
 */
public final class ViewLoadingWithErrorBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView viewLoadingWithErrorMessageText;

  @NonNull
  public final ContentLoadingProgressBar viewLoadingWithErrorProgress;

  /**
   * Private, so instances come only from bind, which has already checked that both children exist.
   */
  private ViewLoadingWithErrorBinding(@NonNull FrameLayout rootView, @NonNull TextView viewLoadingWithErrorMessageText, @NonNull ContentLoadingProgressBar viewLoadingWithErrorProgress) {
    this.rootView = rootView;
    this.viewLoadingWithErrorMessageText = viewLoadingWithErrorMessageText;
    this.viewLoadingWithErrorProgress = viewLoadingWithErrorProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingWithErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a
    // container, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_loading_with_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingWithErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the missing view's id.
    missingId: {
      id = R.id.view_loading_with_error_message_text;
      TextView viewLoadingWithErrorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingWithErrorMessageText == null) {
        break missingId;
      }

      id = R.id.view_loading_with_error_progress;
      ContentLoadingProgressBar viewLoadingWithErrorProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingWithErrorProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check. A view from another layout with matching
      // child ids but a different root type fails here with ClassCastException.
      return new ViewLoadingWithErrorBinding((FrameLayout) rootView, viewLoadingWithErrorMessageText, viewLoadingWithErrorProgress);
    }
    // Turns the id of the failed lookup back into its resource name, such as
    // com.sylavel.handset.podcast:id/view_loading_with_error_progress, so the exception names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
