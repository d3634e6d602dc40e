/*
 * Binds the dialog_article_actions layout: a ConstraintLayout holding an article card with image,
 * title and summary, a BlurView, and an option list of save, share, view and follow-or-unfollow
 * text items. Two inflate overloads create the layout; the one-argument form uses no parent and
 * does not attach, and both end in bind. bind requires twelve children and aborts on the first
 * missing one. blurredBg and guideline5 are looked up without any check and may be null, so code
 * that uses them must test for null first.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

import eightbitlab.com.blurview.BlurView;

public final class DialogArticleActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View articleCard;

  @NonNull
  public final BlurView blurView;

  /**
   * Nullable, unlike the required views: bind stores whatever the lookup returns, including null.
   */
  @Nullable
  public final AppCompatImageView blurredBg;

  @NonNull
  public final View followButtonDivider;

  @NonNull
  public final TextView followOrUnfollow;

  /**
   * Also nullable, for the same reason as blurredBg.
   */
  @Nullable
  public final Guideline guideline5;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final LinearLayout optionCard;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView share;

  @NonNull
  public final ScaledTextSizeTextView summary;

  @NonNull
  public final ScaledTextSizeTextView title;

  @NonNull
  public final TextView view;

  private DialogArticleActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View articleCard, @NonNull BlurView blurView, @Nullable AppCompatImageView blurredBg,
      @NonNull View followButtonDivider, @NonNull TextView followOrUnfollow,
      @Nullable Guideline guideline5, @NonNull AppCompatImageView image,
      @NonNull CardView imageCard, @NonNull LinearLayout optionCard, @NonNull TextView save,
      @NonNull TextView share, @NonNull ScaledTextSizeTextView summary,
      @NonNull ScaledTextSizeTextView title, @NonNull TextView view) {
    this.rootView = rootView;
    this.articleCard = articleCard;
    this.blurView = blurView;
    this.blurredBg = blurredBg;
    this.followButtonDivider = followButtonDivider;
    this.followOrUnfollow = followOrUnfollow;
    this.guideline5 = guideline5;
    this.image = image;
    this.imageCard = imageCard;
    this.optionCard = optionCard;
    this.save = save;
    this.share = share;
    this.summary = summary;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArticleActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to derive layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArticleActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then calls addView only when attachToParent is true, which needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.dialog_article_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArticleActionsBinding bind(@NonNull View rootView) {
    // Not reassigned for the two optional lookups, so whenever the failure path reads it, it names
    // a required view.
    int id;
    missingId: {
      id = R.id.article_card;
      View articleCard = ViewBindings.findChildViewById(rootView, id);
      if (articleCard == null) {
        break missingId;
      }

      // BlurView comes from the imported blur library. Here only its presence and type are
      // checked.
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      AppCompatImageView blurredBg = ViewBindings.findChildViewById(rootView, R.id.blurred_bg);

      id = R.id.follow_button_divider;
      View followButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (followButtonDivider == null) {
        break missingId;
      }

      id = R.id.follow_or_unfollow;
      TextView followOrUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (followOrUnfollow == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, R.id.guideline5);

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

      id = R.id.option_card;
      LinearLayout optionCard = ViewBindings.findChildViewById(rootView, id);
      if (optionCard == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.summary;
      ScaledTextSizeTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      ScaledTextSizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If share and view are both absent, share is reported, because it is checked first.
      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve required views exist. The two optional views are passed
      // through as found, null or not, and the root cast throws a ClassCastException for a root
      // that is not a ConstraintLayout.
      return new DialogArticleActionsBinding((ConstraintLayout) rootView, articleCard, blurView,
          blurredBg, followButtonDivider, followOrUnfollow, guideline5, image, imageCard,
          optionCard, save, share, summary, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
