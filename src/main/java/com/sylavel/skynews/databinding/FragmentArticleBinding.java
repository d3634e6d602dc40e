/*
 * Binds the article screen layout: a CoordinatorLayout root holding an ad banner, an app bar, a
 * RecyclerView, a control bar with its own nested ArticleControlsBarBinding, and an extended
 * floating action button. Callers use inflate, which ends in bind, or call bind on an existing
 * root. bind checks the five ids in field order and wraps the control bar view in its nested
 * binding before it checks the button. A binding that is returned holds all five references.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.skynews.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * A view binding class for the layout `fragment_article.xml`
 */
public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A Google Mobile Ads AdView. bind needs it in the layout like any other view.
   */
  @NonNull
  public final AdView adBannerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView articleRecyclerView;

  /**
   * A nested binding, so the bar's inner views are reached through controlBar, not looked up from
   * this root.
   */
  @NonNull
  public final ArticleControlsBarBinding controlBar;

  @NonNull
  public final ExtendedFloatingActionButton fabLiveCoverage;

  private FragmentArticleBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adBannerView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView articleRecyclerView,
      @NonNull ArticleControlsBarBinding controlBar,
      @NonNull ExtendedFloatingActionButton fabLiveCoverage) {
    this.rootView = rootView;
    this.adBannerView = adBannerView;
    this.appBarLayout = appBarLayout;
    this.articleRecyclerView = articleRecyclerView;
    this.controlBar = controlBar;
    this.fabLiveCoverage = fabLiveCoverage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // The lookups run in field order; id holds the one just tried, so the exception names the
    // first missing view.
    int id;
    missingId: {
      id = R.id.adBannerView;
      AdView adBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.articleRecyclerView;
      RecyclerView articleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (articleRecyclerView == null) {
        break missingId;
      }

      id = R.id.control_bar;
      // A plain View, because it only serves as the root handed to ArticleControlsBarBinding.bind.
      View controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }
      // Built in the middle of the sequence. If this call throws, the fab_live_coverage lookup
      // after it never runs, and its exception propagates without the missingId message.
      ArticleControlsBarBinding binding_controlBar = ArticleControlsBarBinding.bind(controlBar);

      // Checked last, so if control_bar and this view were both missing, the message would name
      // control_bar.
      id = R.id.fab_live_coverage;
      ExtendedFloatingActionButton fabLiveCoverage = ViewBindings.findChildViewById(rootView, id);
      if (fabLiveCoverage == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root.
      return new FragmentArticleBinding((CoordinatorLayout) rootView, adBannerView, appBarLayout,
          articleRecyclerView, binding_controlBar, fabLiveCoverage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
