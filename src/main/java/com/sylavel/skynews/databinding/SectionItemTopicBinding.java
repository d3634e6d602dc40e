/*
 * Binds the section_item_topic layout to typed fields: the root itself as sectionRowCarousel, a
 * title, its highlight view and the RecyclerView that lists topics. inflate builds the layout and
 * passes it to bind. bind checks the three children in order and throws a NullPointerException
 * naming the first one missing.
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

public final class SectionItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout sectionRowCarousel;

  @NonNull
  public final ScaledTextSizeTextView title;

  @NonNull
  public final View titleHighlight;

  @NonNull
  public final RecyclerView topicList;

  private SectionItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sectionRowCarousel, @NonNull ScaledTextSizeTextView title,
      @NonNull View titleHighlight, @NonNull RecyclerView topicList) {
    this.rootView = rootView;
    this.sectionRowCarousel = sectionRowCarousel;
    this.title = title;
    this.titleHighlight = titleHighlight;
    this.topicList = topicList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_item_topic, parent, false);
    // Attaching here rather than through the inflater keeps root as the layout's own root instead
    // of the parent. When attachToParent is true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child search never returns the root, so the root is cast first; a root that is not a
      // ConstraintLayout fails with ClassCastException before any child is checked.
      ConstraintLayout sectionRowCarousel = (ConstraintLayout) rootView;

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

      id = R.id.topic_list;
      RecyclerView topicList = ViewBindings.findChildViewById(rootView, id);
      if (topicList == null) {
        break missingId;
      }

      return new SectionItemTopicBinding((ConstraintLayout) rootView, sectionRowCarousel, title,
          titleHighlight, topicList);
    }
    // Reached only through a break, with id still holding the failed lookup; for example,
    // R.id.topic_list when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
