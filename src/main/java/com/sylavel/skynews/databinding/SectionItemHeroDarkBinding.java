/*
 * Has the same shape as SectionItemHeroBinding but inflates section_item_hero_dark. It exposes the
 * HeroView child and the root ConstraintLayout. bind throws naming hero_view when that child
 * cannot be found. On success the returned instance holds the root twice, as rootView and as
 * sectionHero.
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
import com.sylavel.skynews.ui.common.view.HeroView;

public final class SectionItemHeroDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeroView heroView;

  /**
   * The same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout sectionHero;

  private SectionItemHeroDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeroView heroView, @NonNull ConstraintLayout sectionHero) {
    this.rootView = rootView;
    this.heroView = heroView;
    this.sectionHero = sectionHero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemHeroDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by the addView step, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.section_item_hero_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemHeroDarkBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so a missing one can be named in the error.
    int id;
    // A missing hero_view leaves this block early, so the return is skipped and the throw below
    // runs.
    missingId: {
      id = R.id.hero_view;
      HeroView heroView = ViewBindings.findChildViewById(rootView, id);
      if (heroView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException
      // before an instance is built.
      ConstraintLayout sectionHero = (ConstraintLayout) rootView;

      return new SectionItemHeroDarkBinding((ConstraintLayout) rootView, heroView, sectionHero);
    }
    // id can only hold R.id.hero_view here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
