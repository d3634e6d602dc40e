/*
 * Binds a web-embed row made of nested FrameLayouts. inflate builds the tree from
 * row_twitter_web_item and bind finds the inner container by ID. The outer root is exposed twice:
 * through getRoot and as twitterWebParentLayout.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;

public final class RowTwitterWebItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout twitterWebContainer;

  @NonNull
  public final FrameLayout twitterWebParentLayout;

  private RowTwitterWebItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout twitterWebContainer, @NonNull FrameLayout twitterWebParentLayout) {
    this.rootView = rootView;
    this.twitterWebContainer = twitterWebContainer;
    this.twitterWebParentLayout = twitterWebParentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTwitterWebItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_twitter_web_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTwitterWebItemBinding bind(@NonNull View rootView) {
    int id;
    // twitter_web_container is the only child that is searched for, so it is the only ID that can
    // appear in the missing-view exception.
    missingId: {
      id = R.id.twitter_web_container;
      FrameLayout twitterWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (twitterWebContainer == null) {
        break missingId;
      }

      // The parent-layout field needs no lookup because it is the root, cast directly to
      // FrameLayout.
      FrameLayout twitterWebParentLayout = (FrameLayout) rootView;

      // Both the root and twitterWebParentLayout point to the same FrameLayout instance, so
      // changes through either field affect one view.
      return new RowTwitterWebItemBinding((FrameLayout) rootView, twitterWebContainer,
          twitterWebParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
