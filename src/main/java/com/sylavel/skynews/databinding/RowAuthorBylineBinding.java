/*
 * Binds the views of the row_author_byline layout, whose root must be a ConstraintLayout. inflate
 * builds the tree and passes it to bind. bind checks avatarIv, namesTv, sourceTv and timeTv in
 * that order and throws a NullPointerException naming the first one absent. Every other view is
 * looked up without a check and stored as found, so its field is null when the tree lacks it.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class RowAuthorBylineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final FlexboxLayout authorNameBlock;

  @Nullable
  public final ScaledTextSizeTextView authornameTv;

  @Nullable
  public final Barrier avatarAndSource;

  @Nullable
  public final Barrier avatarBarrier;

  /**
   * One of the four views bind checks, so this field is never null after construction.
   */
  @NonNull
  public final AppCompatImageView avatarIv;

  @Nullable
  public final Barrier barrierTime;

  @Nullable
  public final ConstraintLayout clBottom;

  @Nullable
  public final ConstraintLayout clTop;

  @NonNull
  public final ScaledTextSizeTextView namesTv;

  @Nullable
  public final View separator;

  @NonNull
  public final ScaledTextSizeTextView sourceTv;

  @NonNull
  public final ScaledTextSizeTextView timeTv;

  @Nullable
  public final LinearLayout titleLayout;

  @Nullable
  public final ScaledTextSizeTextView titleTv;

  private RowAuthorBylineBinding(@NonNull ConstraintLayout rootView,
      @Nullable FlexboxLayout authorNameBlock, @Nullable ScaledTextSizeTextView authornameTv,
      @Nullable Barrier avatarAndSource, @Nullable Barrier avatarBarrier,
      @NonNull AppCompatImageView avatarIv, @Nullable Barrier barrierTime,
      @Nullable ConstraintLayout clBottom, @Nullable ConstraintLayout clTop,
      @NonNull ScaledTextSizeTextView namesTv, @Nullable View separator,
      @NonNull ScaledTextSizeTextView sourceTv, @NonNull ScaledTextSizeTextView timeTv,
      @Nullable LinearLayout titleLayout, @Nullable ScaledTextSizeTextView titleTv) {
    this.rootView = rootView;
    this.authorNameBlock = authorNameBlock;
    this.authornameTv = authornameTv;
    this.avatarAndSource = avatarAndSource;
    this.avatarBarrier = avatarBarrier;
    this.avatarIv = avatarIv;
    this.barrierTime = barrierTime;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.namesTv = namesTv;
    this.separator = separator;
    this.sourceTv = sourceTv;
    this.timeTv = timeTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAuthorBylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_author_byline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAuthorBylineBinding bind(@NonNull View rootView) {
    // Only avatarIv, namesTv, sourceTv and timeTv are required; the other views may be absent.
    int id;
    // id is assigned only right before each required lookup. Optional lookups pass their IDs
    // directly and leave it untouched, so after a break it names the required view that was just
    // missed.
    missingId: {
      // Optional lookup with no check; a null result is passed to the constructor as is.
      FlexboxLayout authorNameBlock = ViewBindings.findChildViewById(rootView, R.id.authorNameBlock);

      ScaledTextSizeTextView authornameTv = ViewBindings.findChildViewById(rootView, R.id.authornameTv);

      Barrier avatarAndSource = ViewBindings.findChildViewById(rootView, R.id.avatarAndSource);

      Barrier avatarBarrier = ViewBindings.findChildViewById(rootView, R.id.avatarBarrier);

      id = R.id.avatarIv;
      // This is the first required lookup, so id is definitely assigned before any break, as Java
      // requires for its use after the block.
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      Barrier barrierTime = ViewBindings.findChildViewById(rootView, R.id.barrierTime);

      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, R.id.clBottom);

      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.clTop);

      id = R.id.namesTv;
      ScaledTextSizeTextView namesTv = ViewBindings.findChildViewById(rootView, id);
      if (namesTv == null) {
        break missingId;
      }

      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);

      id = R.id.sourceTv;
      ScaledTextSizeTextView sourceTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      ScaledTextSizeTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.titleLayout);

      ScaledTextSizeTextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new RowAuthorBylineBinding((ConstraintLayout) rootView, authorNameBlock, authornameTv,
          avatarAndSource, avatarBarrier, avatarIv, barrierTime, clBottom, clTop, namesTv,
          separator, sourceTv, timeTv, titleLayout, titleTv);
    }
    // Reached only by a break, that is, when one of the four required views is missing;
    // getResourceName gives that view's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
