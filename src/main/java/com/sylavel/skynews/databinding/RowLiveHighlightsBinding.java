/*
 * Holds typed references to a live-highlights row: a root ConstraintLayout, a RecyclerView, a
 * scaled-text TextView and a plain View. Callers either use inflate, which builds the view tree
 * from row_live_highlights and passes it to bind, or call bind on a tree they already have. bind
 * finds each child by ID once, so later code reads fields instead of searching the tree.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class RowLiveHighlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvKeyHighlight;

  @NonNull
  public final ScaledTextSizeTextView tvHighlights;

  @NonNull
  public final View viewHighlights;

  private RowLiveHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvKeyHighlight, @NonNull ScaledTextSizeTextView tvHighlights,
      @NonNull View viewHighlights) {
    this.rootView = rootView;
    this.rvKeyHighlight = rvKeyHighlight;
    this.tvHighlights = tvHighlights;
    this.viewHighlights = viewHighlights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, while attaching is
    // left to the explicit addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.row_live_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveHighlightsBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in order: rv_key_highlight, tvHighlights, viewHighlights. The first
    // lookup that returns null leaves the block with id still holding that child's ID, and later
    // children are not searched.
    missingId: {
      id = R.id.rv_key_highlight;
      RecyclerView rvKeyHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyHighlight == null) {
        break missingId;
      }

      id = R.id.tvHighlights;
      ScaledTextSizeTextView tvHighlights = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlights == null) {
        break missingId;
      }

      id = R.id.viewHighlights;
      View viewHighlights = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlights == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-ID error.
      return new RowLiveHighlightsBinding((ConstraintLayout) rootView, rvKeyHighlight,
          tvHighlights, viewHighlights);
    }
    // getResourceName turns the numeric ID into its readable resource name so the error names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
