/*
 * Binds the nine views of the row_live_feed layout under a ConstraintLayout root, among them a
 * RecyclerView and two KickerView instances. inflate builds the tree and hands it to bind. bind
 * checks each ID in a fixed order from author_name to time and throws a NullPointerException
 * naming the first one not found. Only when all nine are present does it call the private
 * constructor, so every public field is non-null.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.KickerView;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class RowLiveFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaledTextSizeTextView authorName;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ScaledTextSizeTextView headline;

  /**
   * highlightKicker and pinnedPostKicker are separate KickerView instances found under distinct
   * IDs, and bind requires both.
   */
  @NonNull
  public final KickerView highlightKicker;

  @NonNull
  public final KickerView pinnedPostKicker;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView rvLiveContent;

  @NonNull
  public final ScaledTextSizeTextView time;

  private RowLiveFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaledTextSizeTextView authorName, @NonNull AppCompatImageView avatar,
      @NonNull View divider, @NonNull FlexboxLayout flexboxLayout,
      @NonNull ScaledTextSizeTextView headline, @NonNull KickerView highlightKicker,
      @NonNull KickerView pinnedPostKicker, @NonNull RecyclerView rvLiveContent,
      @NonNull ScaledTextSizeTextView time) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.avatar = avatar;
    this.divider = divider;
    this.flexboxLayout = flexboxLayout;
    this.headline = headline;
    this.highlightKicker = highlightKicker;
    this.pinnedPostKicker = pinnedPostKicker;
    this.rvLiveContent = rvLiveContent;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only shapes the layout params. Attaching, if
    // requested, follows and then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_live_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds after any attach, so the result refers to the tree that is now inside parent.
    return bind(root);
  }

  @NonNull
  public static RowLiveFeedBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it naming the view that was missing.
    int id;
    missingId: {
      id = R.id.author_name;
      // The lookup is generic, so its result is cast to the declared type on assignment. A view
      // with this ID but a different class fails with ClassCastException rather than returning
      // null.
      ScaledTextSizeTextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.headline;
      ScaledTextSizeTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.highlight_kicker;
      KickerView highlightKicker = ViewBindings.findChildViewById(rootView, id);
      if (highlightKicker == null) {
        break missingId;
      }

      id = R.id.pinned_post_kicker;
      KickerView pinnedPostKicker = ViewBindings.findChildViewById(rootView, id);
      if (pinnedPostKicker == null) {
        break missingId;
      }

      id = R.id.rv_live_content;
      RecyclerView rvLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveContent == null) {
        break missingId;
      }

      id = R.id.time;
      ScaledTextSizeTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new RowLiveFeedBinding((ConstraintLayout) rootView, authorName, avatar, divider,
          flexboxLayout, headline, highlightKicker, pinnedPostKicker, rvLiveContent, time);
    }
    // Reached only by a break; getResourceName turns the numeric id into its name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
