/*
 * Wraps the section_item_hero layout, exposing its HeroView child and the root ConstraintLayout.
 * bind requires hero_view to be present and throws naming it if it is not. Otherwise bind returns
 * an instance whose sectionHero is the root itself.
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

public final class SectionItemHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeroView heroView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout sectionHero;

  private SectionItemHeroBinding(@NonNull ConstraintLayout rootView, @NonNull HeroView heroView,
      @NonNull ConstraintLayout sectionHero) {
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
  public static SectionItemHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds to parent only on request. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.section_item_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemHeroBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so a missing one can be named in the error.
    int id;
    // hero_view is the only required lookup, so it is the only id the throw below can name.
    missingId: {
      id = R.id.hero_view;
      HeroView heroView = ViewBindings.findChildViewById(rootView, id);
      if (heroView == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup, so a wrong root type throws
      // ClassCastException here.
      ConstraintLayout sectionHero = (ConstraintLayout) rootView;

      return new SectionItemHeroBinding((ConstraintLayout) rootView, heroView, sectionHero);
    }
    // Reached only through the break, when hero_view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
