/*
 * Binds the row_animation_item layout, a LinearLayout that holds a caption TextView and a
 * VideoView. inflate creates the views and hands the root to bind, which looks up both children by
 * ID. bind throws, naming the first missing one, or else builds a binding whose fields are final.
 * The root is cast, not searched for, so getRoot() returns that LinearLayout.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;

public final class RowAnimationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView animationCaptionText;

  @NonNull
  public final VideoView videoView;

  private RowAnimationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView animationCaptionText, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.animationCaptionText = animationCaptionText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAnimationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root that bind casts. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_animation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAnimationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationCaptionText;
      TextView animationCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (animationCaptionText == null) {
        break missingId;
      }

      // This is checked after the caption, so if both views are missing the message names
      // animationCaptionText.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after both children
      // have been found.
      return new RowAnimationItemBinding((LinearLayout) rootView, animationCaptionText, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
