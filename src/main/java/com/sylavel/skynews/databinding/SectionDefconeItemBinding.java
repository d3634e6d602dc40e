/*
 * Binds a section row whose ConstraintLayout root contains one DefconView. inflate creates the
 * tree from section_defcone_item and passes it to bind. bind looks up defcon_view once and stores
 * it with the root, failing with a NullPointerException that names the ID when it is absent.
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
import com.sylavel.skynews.ui.common.view.DefconView;

public final class SectionDefconeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefconView defconView;

  private SectionDefconeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefconView defconView) {
    this.rootView = rootView;
    this.defconView = defconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDefconeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_defcone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDefconeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the tree under rootView for defcon_view, and a null result skips
      // straight to the exception below.
      id = R.id.defcon_view;
      DefconView defconView = ViewBindings.findChildViewById(rootView, id);
      if (defconView == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout, matching the return type of getRoot.
      return new SectionDefconeItemBinding((ConstraintLayout) rootView, defconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
