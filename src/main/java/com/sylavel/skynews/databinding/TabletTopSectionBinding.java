/*
 * Binds the tablet_top_section layout: a DefconView, four HeroView slots, a Guideline and an
 * optional filler view, all held in a ConstraintLayout root. inflate creates the layout and passes
 * its root to bind, which looks up each child by id and throws naming the first required child
 * that is absent. The filler view is the one child allowed to be missing. It is stored as null in
 * that case, so code that uses fillerView must check it first.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.DefconView;
import com.sylavel.skynews.ui.common.view.HeroView;

public final class TabletTopSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefconView defconTablet;

  /**
   * Null when the inflated layout variant has no filler_view; bind guarantees that every other
   * field is set.
   */
  @Nullable
  public final View fillerView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final HeroView heroViewFour;

  @NonNull
  public final HeroView heroViewOne;

  @NonNull
  public final HeroView heroViewThree;

  @NonNull
  public final HeroView heroViewTwo;

  private TabletTopSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefconView defconTablet, @Nullable View fillerView, @NonNull Guideline guideline3,
      @NonNull HeroView heroViewFour, @NonNull HeroView heroViewOne, @NonNull HeroView heroViewThree,
      @NonNull HeroView heroViewTwo) {
    this.rootView = rootView;
    this.defconTablet = defconTablet;
    this.fillerView = fillerView;
    this.guideline3 = guideline3;
    this.heroViewFour = heroViewFour;
    this.heroViewOne = heroViewOne;
    this.heroViewThree = heroViewThree;
    this.heroViewTwo = heroViewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated unattached and added by hand only when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static TabletTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablet_top_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletTopSectionBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.defcon_tablet;
      DefconView defconTablet = ViewBindings.findChildViewById(rootView, id);
      if (defconTablet == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      View fillerView = ViewBindings.findChildViewById(rootView, R.id.filler_view);

      // The optional lookup above neither updates id nor breaks, so its absence can never produce
      // the missing-view exception.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.hero_view_four;
      HeroView heroViewFour = ViewBindings.findChildViewById(rootView, id);
      if (heroViewFour == null) {
        break missingId;
      }

      id = R.id.hero_view_one;
      HeroView heroViewOne = ViewBindings.findChildViewById(rootView, id);
      if (heroViewOne == null) {
        break missingId;
      }

      id = R.id.hero_view_three;
      HeroView heroViewThree = ViewBindings.findChildViewById(rootView, id);
      if (heroViewThree == null) {
        break missingId;
      }

      id = R.id.hero_view_two;
      HeroView heroViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (heroViewTwo == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; fillerView is passed through even when it
      // is null.
      return new TabletTopSectionBinding((ConstraintLayout) rootView, defconTablet, fillerView,
          guideline3, heroViewFour, heroViewOne, heroViewThree, heroViewTwo);
    }
    // getResourceName gives the full name of the last id tried, for example
    // package:id/hero_view_two when only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
