/*
 * Wraps the section_item_opinion_people layout with typed references to its image, image card and
 * title views. bind requires image, image_card and title, checking them in that order. If one is
 * absent, bind throws naming the first. itemColumHero is taken from the root itself, so it and
 * rootView are one object.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class SectionItemOpinionPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCard;

  /**
   * The same ConstraintLayout as rootView, because bind assigns it from the root cast.
   */
  @NonNull
  public final ConstraintLayout itemColumHero;

  @NonNull
  public final ScaledTextSizeTextView title;

  private SectionItemOpinionPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull CardView imageCard,
      @NonNull ConstraintLayout itemColumHero, @NonNull ScaledTextSizeTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
    this.itemColumHero = itemColumHero;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemOpinionPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only when attachToParent is true. A null
    // parent in that case throws at addView.
    View root = inflater.inflate(R.layout.section_item_opinion_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemOpinionPeopleBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block with id naming that view. For example, a present
    // image but missing image_card leaves id as R.id.image_card, and title is not looked up.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // No lookup, so id is untouched here. A root of another type throws ClassCastException at
      // this cast.
      ConstraintLayout itemColumHero = (ConstraintLayout) rootView;

      id = R.id.title;
      ScaledTextSizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every argument is non-null at this point, since each lookup was checked.
      return new SectionItemOpinionPeopleBinding((ConstraintLayout) rootView, image, imageCard,
          itemColumHero, title);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
