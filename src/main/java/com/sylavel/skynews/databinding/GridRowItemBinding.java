/*
 * Wraps one grid row, a container holding a horizontal list. inflate creates the row and hands it
 * to bind. bind finds the inner list and keeps the root under a second name, sectionRowCarousel.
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

/**
 * A view binding class for the layout `grid_row_item.xml`
 */
public final class GridRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRow;

  @NonNull
  public final ConstraintLayout sectionRowCarousel;

  private GridRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRow,
      @NonNull ConstraintLayout sectionRowCarousel) {
    this.rootView = rootView;
    this.rvRow = rvRow;
    this.sectionRowCarousel = sectionRowCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_row;
      RecyclerView rvRow = ViewBindings.findChildViewById(rootView, id);
      if (rvRow == null) {
        break missingId;
      }

      // sectionRowCarousel is the root itself, so it and getRoot() are the same ConstraintLayout;
      // no lookup is made and no id can be reported for it.
      ConstraintLayout sectionRowCarousel = (ConstraintLayout) rootView;

      return new GridRowItemBinding((ConstraintLayout) rootView, rvRow, sectionRowCarousel);
    }
    // Only rv_row can cause this path, since it is the one child searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
