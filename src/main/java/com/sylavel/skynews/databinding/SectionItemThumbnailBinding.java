/*
 * Binds the views of the section_item_thumbnail layout to typed fields, so callers reach them
 * without their own lookups. A caller either calls inflate, which builds the layout and passes it
 * to bind, or passes an already inflated root to bind directly. bind looks up each required child
 * by ID in a fixed order. It throws a NullPointerException naming the first ID it cannot find, and
 * builds the object only when every required view exists. The summary and videoView children are
 * looked up without a check and may be null, and the video_play_item child is wrapped in its own
 * nested binding.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class SectionItemThumbnailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and sectionThumbnail holds the same instance.
   */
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
  public final AppCompatImageView image;

  @NonNull
  public final View imageCard;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final LiveKickerTextView liveKicker;

  @NonNull
  public final ScaledTextSizeTextView opinionKicker;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by an ID search.
   */
  @NonNull
  public final ConstraintLayout sectionThumbnail;

  /**
   * Null when the inflated layout has no summary view, so callers must check before using it.
   */
  @Nullable
  public final ScaledTextSizeTextView summary;

  @NonNull
  public final ScaledTextSizeTextView title;

  /**
   * Nested binding built from the video_play_item child, giving typed access to the views of that
   * included layout.
   */
  @NonNull
  public final VideoPlayItemBinding videoPlayItem;

  /**
   * Null when the inflated layout has no videoView child.
   */
  @Nullable
  public final PlayerView videoView;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null reference
   * for every field marked NonNull.
   */
  private SectionItemThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaledTextSizeTextView breakingKicker, @NonNull ScaledTextSizeTextView category,
      @NonNull ScaledTextSizeTextView categoryLabel, @NonNull ScaledTextSizeTextView commentsCount,
      @NonNull KickerView heroKicker, @NonNull AppCompatImageView image,
      @NonNull View imageCard, @NonNull LinearLayout label,
      @NonNull LiveKickerTextView liveKicker, @NonNull ScaledTextSizeTextView opinionKicker,
      @NonNull ConstraintLayout sectionThumbnail, @Nullable ScaledTextSizeTextView summary,
      @NonNull ScaledTextSizeTextView title, @NonNull VideoPlayItemBinding videoPlayItem,
      @Nullable PlayerView videoView) {
    this.rootView = rootView;
    this.breakingKicker = breakingKicker;
    this.category = category;
    this.categoryLabel = categoryLabel;
    this.commentsCount = commentsCount;
    this.heroKicker = heroKicker;
    this.image = image;
    this.imageCard = imageCard;
    this.label = label;
    this.liveKicker = liveKicker;
    this.opinionKicker = opinionKicker;
    this.sectionThumbnail = sectionThumbnail;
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
  public static SectionItemThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching
    // happens separately below, so root is the layout's own root. When attachToParent is true, the
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.section_item_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemThumbnailBinding bind(@NonNull View rootView) {
    // Set to each required ID just before its lookup, so a break out of the block leaves the ID of
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.breaking_kicker;
      // findChildViewById searches the root's descendants but never matches the root itself; a
      // null result means no descendant carries this ID.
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

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      View imageCard = ViewBindings.findChildViewById(rootView, id);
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

      // The root cannot be found by the child search, so it is cast directly; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout sectionThumbnail = (ConstraintLayout) rootView;

      // Optional view: may be absent in some layout variants.
      ScaledTextSizeTextView summary = ViewBindings.findChildViewById(rootView, R.id.summary);

      id = R.id.title;
      ScaledTextSizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_play_item;
      View videoPlayItem = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayItem == null) {
        break missingId;
      }
      // Hands the found child to VideoPlayItemBinding.bind, so the nested views are resolved
      // before videoView is looked up.
      VideoPlayItemBinding binding_videoPlayItem = VideoPlayItemBinding.bind(videoPlayItem);

      // Optional view: may be absent in some layout variants.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);

      // Reached only after every required lookup succeeded; rootView and sectionThumbnail receive
      // the same instance.
      return new SectionItemThumbnailBinding((ConstraintLayout) rootView, breakingKicker, category,
          categoryLabel, commentsCount, heroKicker, image, imageCard, label, liveKicker,
          opinionKicker, sectionThumbnail, summary, title, binding_videoPlayItem, videoView);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, for example one
    // ending in id/title when the title view is absent, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
