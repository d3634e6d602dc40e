/*
 * Wraps the section_item_carousel_item_arrow layout. It holds typed references to the arrow image,
 * the hint text view and the title text view, so callers do not repeat id lookups. inflate builds
 * the layout and hands its root to bind. bind can also be called directly on an existing view
 * tree. bind returns an instance only when every view is found; otherwise it throws, naming the
 * first missing id.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class SectionItemCarouselItemArrowBinding implements ViewBinding {
  /**
   * The CardView that bind received, stored after a cast and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView sectionArrow;

  @NonNull
  public final ScaledTextSizeTextView sectionHint;

  @NonNull
  public final ScaledTextSizeTextView sectionTitle;

  private SectionItemCarouselItemArrowBinding(@NonNull CardView rootView,
      @NonNull ImageView sectionArrow, @NonNull ScaledTextSizeTextView sectionHint,
      @NonNull ScaledTextSizeTextView sectionTitle) {
    this.rootView = rootView;
    this.sectionArrow = sectionArrow;
    this.sectionHint = sectionHint;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemCarouselItemArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout parameters and leaves attaching to the next step.
    // A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.section_item_carousel_item_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemCarouselItemArrowBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw below.
    missingId: {
      id = R.id.sectionArrow;
      ImageView sectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (sectionArrow == null) {
        break missingId;
      }

      id = R.id.sectionHint;
      ScaledTextSizeTextView sectionHint = ViewBindings.findChildViewById(rootView, id);
      if (sectionHint == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      ScaledTextSizeTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a CardView.
      return new SectionItemCarouselItemArrowBinding((CardView) rootView, sectionArrow, sectionHint,
          sectionTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, if sectionHint is
    // absent, id still holds R.id.sectionHint when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
