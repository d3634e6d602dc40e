/*
 * Wraps the hero story card, the largest item layout here. inflate creates it, and bind looks up
 * fourteen child views in a fixed sequence. These are the kicker texts, category labels, comment
 * count, image containers, summary, title and video player. An included video-play layout is
 * turned into a VideoPlayItemBinding. The root is also exposed as sectionHero. The finished object
 * holds final references to all of them, and the first missing child stops binding with a
 * NullPointerException naming it.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.sylavel.skynews.ui.common.view.KickerView;
import com.sylavel.skynews.ui.common.view.LiveKickerTextView;
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView;

/**
 * A view binding class for the layout `hero_item.xml`
 */
public final class HeroItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaledTextSizeTextView breakingKicker;

  @NonNull
  public final ScaledTextSizeTextView category;

  @NonNull
  public final ScaledTextSizeTextView categoryLabel;

  @NonNull
  public final ScaledTextSizeTextView commentsCount;

  @NonNull
  public final KickerView heroKicker;

  @NonNull
  public final ConstraintLayout heroTopSection;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final AppCompatImageView imageCard;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final LiveKickerTextView liveKicker;

  @NonNull
  public final ScaledTextSizeTextView opinionKicker;

  @NonNull
  public final ConstraintLayout sectionHero;

  @NonNull
  public final ScaledTextSizeTextView summary;

  @NonNull
  public final ScaledTextSizeTextView title;

  @NonNull
  public final VideoPlayItemBinding videoPlayItem;

  @NonNull
  public final PlayerView videoView;

  private HeroItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaledTextSizeTextView breakingKicker, @NonNull ScaledTextSizeTextView category,
      @NonNull ScaledTextSizeTextView categoryLabel, @NonNull ScaledTextSizeTextView commentsCount,
      @NonNull KickerView heroKicker, @NonNull ConstraintLayout heroTopSection,
      @NonNull RelativeLayout image, @NonNull AppCompatImageView imageCard,
      @NonNull LinearLayout label, @NonNull LiveKickerTextView liveKicker,
      @NonNull ScaledTextSizeTextView opinionKicker, @NonNull ConstraintLayout sectionHero,
      @NonNull ScaledTextSizeTextView summary, @NonNull ScaledTextSizeTextView title,
      @NonNull VideoPlayItemBinding videoPlayItem, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.breakingKicker = breakingKicker;
    this.category = category;
    this.categoryLabel = categoryLabel;
    this.commentsCount = commentsCount;
    this.heroKicker = heroKicker;
    this.heroTopSection = heroTopSection;
    this.image = image;
    this.imageCard = imageCard;
    this.label = label;
    this.liveKicker = liveKicker;
    this.opinionKicker = opinionKicker;
    this.sectionHero = sectionHero;
    this.summary = summary;
    this.title = title;
    this.videoPlayItem = videoPlayItem;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only on request, so bind always gets
    // the card root and parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.hero_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order breaking_kicker, category, category_label, comments_count,
    // hero_kicker, hero_top_section, image, image_card, label, live_kicker, opinion_kicker,
    // summary, title, video_play_item, videoView. For example, if everything up to label exists
    // but live_kicker does not, id is R.id.live_kicker when the block exits.
    missingId: {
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

      id = R.id.category_label;
      ScaledTextSizeTextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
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

      id = R.id.hero_top_section;
      ConstraintLayout heroTopSection = ViewBindings.findChildViewById(rootView, id);
      if (heroTopSection == null) {
        break missingId;
      }

      id = R.id.image;
      RelativeLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      AppCompatImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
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

      // sectionHero is the root cast to ConstraintLayout, not a found child; it sits in the
      // sequence without changing id, and the next step reassigns id before any further break.
      ConstraintLayout sectionHero = (ConstraintLayout) rootView;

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

      id = R.id.video_play_item;
      // video_play_item is an included layout, so it is found as a plain View and handed to
      // VideoPlayItemBinding rather than stored directly.
      View videoPlayItem = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayItem == null) {
        break missingId;
      }
      // The nested binding is built before videoView is searched for, so it is created even on a
      // call that then fails because videoView is absent.
      VideoPlayItemBinding binding_videoPlayItem = VideoPlayItemBinding.bind(videoPlayItem);

      id = R.id.videoView;
      // videoView is the last lookup, so it is reported only when every earlier view was found.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw video_play_item view, so callers
      // reach its parts through videoPlayItem.
      return new HeroItemBinding((ConstraintLayout) rootView, breakingKicker, category,
          categoryLabel, commentsCount, heroKicker, heroTopSection, image, imageCard, label,
          liveKicker, opinionKicker, sectionHero, summary, title, binding_videoPlayItem, videoView);
    }
    // The exception carries the resource name of the first view missing in the order above, for
    // example the package:id/title form when title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
