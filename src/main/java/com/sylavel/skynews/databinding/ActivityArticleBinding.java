/*
 * Holds the root ConstraintLayout of activity_article and six of its descendants, found once by id
 * so callers use the fields with no lookups or null checks. Both inflate overloads inflate the
 * layout detached and pass the root to bind. bind either finds every view and builds the object,
 * or throws naming the first id it could not find.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sylavel.skynews.R;

/**
 * A view binding class for the layout `activity_article.xml`
 */
public final class ActivityArticleBinding implements ViewBinding {
  /**
   * Private and reached through getRoot(). It is typed ConstraintLayout because bind casts the
   * root, so a layout variant with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 articlePager;

  @NonNull
  public final FrameLayout castMiniPlayerContainer;

  @NonNull
  public final TextView loadingWithErrorMessageText;

  @NonNull
  public final FrameLayout pipPlayerContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button retryButton;

  /**
   * Private: only bind creates a binding, and only once every view has been found, so no field is
   * ever null.
   */
  private ActivityArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 articlePager, @NonNull FrameLayout castMiniPlayerContainer,
      @NonNull TextView loadingWithErrorMessageText, @NonNull FrameLayout pipPlayerContainer,
      @NonNull ProgressBar progress, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.articlePager = articlePager;
    this.castMiniPlayerContainer = castMiniPlayerContainer;
    this.loadingWithErrorMessageText = loadingWithErrorMessageText;
    this.pipPlayerContainer = pipPlayerContainer;
    this.progress = progress;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root gets no LayoutParams from its layout_ attributes; whatever
    // attaches the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs; with true,
    // inflate would return parent instead, so the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // The lookups run in field order; id holds the one just tried, so the exception names the
    // first missing view.
    int id;
    missingId: {
      id = R.id.articlePager;
      ViewPager2 articlePager = ViewBindings.findChildViewById(rootView, id);
      if (articlePager == null) {
        break missingId;
      }

      id = R.id.cast_mini_player_container;
      FrameLayout castMiniPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (castMiniPlayerContainer == null) {
        break missingId;
      }

      id = R.id.loading_with_error_message_text;
      TextView loadingWithErrorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (loadingWithErrorMessageText == null) {
        break missingId;
      }

      id = R.id.pip_player_container;
      FrameLayout pipPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pipPlayerContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root itself is cast, not looked up.
      return new ActivityArticleBinding((ConstraintLayout) rootView, articlePager,
          castMiniPlayerContainer, loadingWithErrorMessageText, pipPlayerContainer, progress,
          retryButton);
    }
    // getResourceName gives the full package:type/entry form, so a missing retry button reports a
    // name ending in id/retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
