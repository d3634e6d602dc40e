/*
 * Binds a web row: a FrameLayout root holding a ProgressBar and a ScrollableWebView. inflate
 * creates the tree from row_web_item and bind resolves both children. The root is also exposed as
 * webViewLayout, so that field and getRoot return the same object.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScrollableWebView;

public final class RowWebItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollableWebView webView;

  @NonNull
  public final FrameLayout webViewLayout;

  private RowWebItemBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull ScrollableWebView webView, @NonNull FrameLayout webViewLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWebItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_web_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWebItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progress_bar is checked before web_view. If both are absent, the exception names
      // progress_bar, because the block exits at the first null.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      ScrollableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // webViewLayout is not looked up; it is the root cast to FrameLayout, so a root of another
      // type throws ClassCastException here.
      FrameLayout webViewLayout = (FrameLayout) rootView;

      // All three view fields are known to be non-null at this point.
      return new RowWebItemBinding((FrameLayout) rootView, progressBar, webView, webViewLayout);
    }
    // Reached only after a break, and id holds whichever of the two IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
