/*
 * Wraps the section_item_column_hero layout with typed references to its author, kicker, category,
 * comment count, image, label, time and video duration views. inflate creates the layout and
 * passes its root to bind. bind looks up each child in a fixed order. Each required view must be
 * present, or bind throws naming the first one missing. standfirst is the one optional view.
 * itemColumHero is the root itself rather than a child. The constructor is private, so every
 * instance comes from bind with all its fields already resolved.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.KickerView;
import com.sylavel.skynews.ui.common.view.LiveKickerTextView;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

public final class SectionItemColumnHeroBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ScaledTextSizeTextView breakingKicker;

  @NonNull
  public final ScaledTextSizeTextView category;

  @NonNull
  public final ScaledTextSizeTextView commentsCount;

  @NonNull
  public final KickerView heroKicker;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView imageFooterIc;

  /**
   * The same object as rootView, because bind takes it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout itemColumHero;

  @NonNull
  public final LinearLayout kickerLabel;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final LiveKickerTextView liveKicker;

  @NonNull
  public final ScaledTextSizeTextView opinionKicker;

  /**
   * May be null, because bind stores the lookup result for R.id.standfirst without checking it;
   * callers must test it before use.
   */
  @Nullable
  public final ScaledTextSizeTextView standfirst;

  @NonNull
  public final ScaledTextSizeTextView timeAgo;

  @NonNull
  public final ScaledTextSizeTextView title;

  @NonNull
  public final ScaledTextSizeTextView videoDuration;

  /**
   * Private, so only bind builds instances, passing non-null values for every field except
   * standfirst.
   */
  private SectionItemColumnHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull ScaledTextSizeTextView breakingKicker,
      @NonNull ScaledTextSizeTextView category, @NonNull ScaledTextSizeTextView commentsCount,
      @NonNull KickerView heroKicker, @NonNull AppCompatImageView image,
      @NonNull CardView imageCard, @NonNull ImageView imageFooterIc,
      @NonNull ConstraintLayout itemColumHero, @NonNull LinearLayout kickerLabel,
      @NonNull LinearLayout label, @NonNull LiveKickerTextView liveKicker,
      @NonNull ScaledTextSizeTextView opinionKicker, @Nullable ScaledTextSizeTextView standfirst,
      @NonNull ScaledTextSizeTextView timeAgo, @NonNull ScaledTextSizeTextView title,
      @NonNull ScaledTextSizeTextView videoDuration) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.breakingKicker = breakingKicker;
    this.category = category;
    this.commentsCount = commentsCount;
    this.heroKicker = heroKicker;
    this.image = image;
    this.imageCard = imageCard;
    this.imageFooterIc = imageFooterIc;
    this.itemColumHero = itemColumHero;
    this.kickerLabel = kickerLabel;
    this.label = label;
    this.liveKicker = liveKicker;
    this.opinionKicker = opinionKicker;
    this.standfirst = standfirst;
    this.timeAgo = timeAgo;
    this.title = title;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemColumnHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent forced to false and added by hand below. This means
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.section_item_column_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemColumnHeroBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so a missing one can be named in the error.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still naming that view. For
    // example, if author_name exists but breaking_kicker does not, id is R.id.breaking_kicker, and
    // category and every later view are never looked up.
    missingId: {
      id = R.id.author_name;
      // The lookup searches under rootView for the id and yields null when no such view exists.
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.breaking_kicker;
      ScaledTextSizeTextView breakingKicker = ViewBindings.findChildViewById(rootView, id);
      if (breakingKicker == null) {
        break missingId;
      }

      id = R.id.category;
      ScaledTextSizeTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.comments_count;
      ScaledTextSizeTextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.hero_kicker;
      KickerView heroKicker = ViewBindings.findChildViewById(rootView, id);
      if (heroKicker == null) {
        break missingId;
      }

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

      id = R.id.image_footer_ic;
      ImageView imageFooterIc = ViewBindings.findChildViewById(rootView, id);
      if (imageFooterIc == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged and this step cannot fail. A
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout itemColumHero = (ConstraintLayout) rootView;

      id = R.id.kicker_label;
      LinearLayout kickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (kickerLabel == null) {
        break missingId;
      }

      id = R.id.label;
      LinearLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.live_kicker;
      LiveKickerTextView liveKicker = ViewBindings.findChildViewById(rootView, id);
      if (liveKicker == null) {
        break missingId;
      }

      id = R.id.opinion_kicker;
      ScaledTextSizeTextView opinionKicker = ViewBindings.findChildViewById(rootView, id);
      if (opinionKicker == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      ScaledTextSizeTextView standfirst = ViewBindings.findChildViewById(rootView, R.id.standfirst);

      // id is set again here. Because the optional standfirst lookup above never assigns id, a
      // missing standfirst can never reach the throw.
      id = R.id.time_ago;
      ScaledTextSizeTextView timeAgo = ViewBindings.findChildViewById(rootView, id);
      if (timeAgo == null) {
        break missingId;
      }

      id = R.id.title;
      ScaledTextSizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_duration;
      ScaledTextSizeTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // All required lookups succeeded at this point, so only standfirst may be null among the
      // arguments.
      return new SectionItemColumnHeroBinding((ConstraintLayout) rootView, authorName,
          breakingKicker, category, commentsCount, heroKicker, image, imageCard, imageFooterIc,
          itemColumHero, kickerLabel, label, liveKicker, opinionKicker, standfirst, timeAgo,
          title, videoDuration);
    }
    // Builds the message from the resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
