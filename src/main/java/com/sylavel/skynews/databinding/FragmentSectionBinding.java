/*
 * Wraps a section screen whose root is a pull-to-refresh container around a single list. inflate
 * creates the tree and hands it to bind. bind finds the list and reuses the root as the refresh
 * layout.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;

/**
 * A view binding class for the layout `fragment_section.xml`
 */
public final class FragmentSectionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView sectionRv;

  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentSectionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView sectionRv, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.sectionRv = sectionRv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // section_rv is the only child that is looked up, so it is the only id this method can
      // report as missing.
      id = R.id.section_rv;
      RecyclerView sectionRv = ViewBindings.findChildViewById(rootView, id);
      if (sectionRv == null) {
        break missingId;
      }

      // srl is the root view itself rather than a child, so srl and getRoot() return the same
      // object; a root of another type throws ClassCastException here.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      return new FragmentSectionBinding((SwipeRefreshLayout) rootView, sectionRv, srl);
    }
    // Reached only through the break above; getResourceName turns the integer id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
