/*
 * Binds a section header row: a ConstraintLayout root with a title text view and a highlight view.
 * inflate builds the tree from section_header_item and bind resolves the two children. The root is
 * also stored as sectionRowCarousel, so that field and getRoot refer to one object.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class SectionHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sectionRowCarousel;

  @NonNull
  public final ScaledTextSizeTextView title;

  @NonNull
  public final View titleHighlight;

  private SectionHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sectionRowCarousel, @NonNull ScaledTextSizeTextView title,
      @NonNull View titleHighlight) {
    this.rootView = rootView;
    this.sectionRowCarousel = sectionRowCarousel;
    this.title = title;
    this.titleHighlight = titleHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even if both children exist.
      ConstraintLayout sectionRowCarousel = (ConstraintLayout) rootView;

      // title is checked before title_highlight. When both are missing, the exception names title.
      id = R.id.title;
      ScaledTextSizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_highlight;
      View titleHighlight = ViewBindings.findChildViewById(rootView, id);
      if (titleHighlight == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as sectionRowCarousel, and both casts target the
      // same ConstraintLayout.
      return new SectionHeaderItemBinding((ConstraintLayout) rootView, sectionRowCarousel, title,
          titleHighlight);
    }
    // id is always assigned before the first break, so it holds the ID of the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
