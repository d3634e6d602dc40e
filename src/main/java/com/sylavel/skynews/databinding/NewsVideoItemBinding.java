/*
 * Wraps the news_video_item layout, whose root view is itself a NewsVideoView, so player and
 * getRoot() are the same object. The one-argument inflate delegates with no parent and no
 * attachment.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavel.commonui.brighcove.NewsVideoView;
import com.sylavel.skynews.R;

public final class NewsVideoItemBinding implements ViewBinding {
  @NonNull
  private final NewsVideoView rootView;

  @NonNull
  public final NewsVideoView player;

  private NewsVideoItemBinding(@NonNull NewsVideoView rootView, @NonNull NewsVideoView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public NewsVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsVideoItemBinding bind(@NonNull View rootView) {
    // The explicit check matters because casting null would succeed and yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here. A root of any other type throws ClassCastException.
    NewsVideoView view = (NewsVideoView) rootView;

    return new NewsVideoItemBinding((NewsVideoView) rootView, view);
  }
}
