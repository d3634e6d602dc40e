/*
 * Wraps a kicker card whose root is a MaterialCardView holding a highlight view and a text label.
 * inflate creates the card and passes it to bind. bind finds the two children and exposes the card
 * both through getRoot() and as kickerCard.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sylavel.skynews.R;

/**
 * A view binding class for the layout `kicker_item.xml`
 */
public final class KickerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View highlight;

  @NonNull
  public final MaterialCardView kickerCard;

  @NonNull
  public final AppCompatTextView kickerText;

  private KickerItemBinding(@NonNull MaterialCardView rootView, @NonNull View highlight,
      @NonNull MaterialCardView kickerCard, @NonNull AppCompatTextView kickerText) {
    this.rootView = rootView;
    this.highlight = highlight;
    this.kickerCard = kickerCard;
    this.kickerText = kickerText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kicker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // highlight is looked up first, so if both children are missing the exception names
      // highlight.
      id = R.id.highlight;
      View highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      // kickerCard is the root cast to MaterialCardView, not a separate child; a root of another
      // type throws ClassCastException before kicker_text is searched for.
      MaterialCardView kickerCard = (MaterialCardView) rootView;

      id = R.id.kicker_text;
      AppCompatTextView kickerText = ViewBindings.findChildViewById(rootView, id);
      if (kickerText == null) {
        break missingId;
      }

      return new KickerItemBinding((MaterialCardView) rootView, highlight, kickerCard, kickerText);
    }
    // Reached when either highlight or kicker_text is absent; id still holds the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
