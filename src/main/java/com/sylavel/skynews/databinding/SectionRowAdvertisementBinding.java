/*
 * Binds the section_row_advertisement layout to typed fields: the root ConstraintLayout, exposed
 * also as adContainer, plus the ad label text view and the AdView. inflate builds the layout and
 * passes it to bind. bind requires both children and throws a NullPointerException naming
 * whichever one is missing first.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.sylavel.skynews.R;

public final class SectionRowAdvertisementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final AppCompatTextView adLabel;

  /**
   * Ad view from the Google Mobile Ads library; this binding only holds the reference and starts
   * no ad request.
   */
  @NonNull
  public final AdView adView;

  private SectionRowAdvertisementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adContainer, @NonNull AppCompatTextView adLabel,
      @NonNull AdView adView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adLabel = adLabel;
    this.adView = adView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionRowAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_row_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionRowAdvertisementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it is cast instead of searched for; a root of another
      // type throws ClassCastException.
      ConstraintLayout adContainer = (ConstraintLayout) rootView;

      id = R.id.ad_label;
      AppCompatTextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      return new SectionRowAdvertisementBinding((ConstraintLayout) rootView, adContainer, adLabel,
          adView);
    }
    // id still holds the failed lookup here, so the message names either ad_label or adView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
