/*
 * Wraps the saved-articles screen layout. inflate creates the tree, and bind looks up the
 * empty-state text, the progress indicator, the article list and the included top bar. The top bar
 * is turned into a TopNavigationLayoutBinding. All of these are stored as final fields next to the
 * root returned by getRoot(). bind either returns a fully populated object or throws; no field is
 * ever left null.
 */
package com.sylavel.skynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.sylavel.skynews.R;

/**
 * A view binding class for the layout `fragment_saved_articles.xml`
 */
public final class FragmentSavedArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView rvSavedArticles;

  @NonNull
  public final TopNavigationLayoutBinding topBar;

  private FragmentSavedArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyMessage, @NonNull CircularProgressIndicator progress,
      @NonNull RecyclerView rvSavedArticles, @NonNull TopNavigationLayoutBinding topBar) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.progress = progress;
    this.rvSavedArticles = rvSavedArticles;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added afterwards only when asked, so bind always receives
    // the inflated layout itself; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_saved_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedArticlesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order emptyMessage, progress, rv_saved_articles, top_bar. For example, if
    // emptyMessage is found but progress is not, id holds R.id.progress at the break and the
    // message reads "Missing required view with ID: " followed by the package:id/progress resource
    // name.
    missingId: {
      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_saved_articles;
      RecyclerView rvSavedArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedArticles == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar != null) {
        TopNavigationLayoutBinding binding_topBar = TopNavigationLayoutBinding.bind(topBar);
        // The root is cast to ConstraintLayout, so a layout whose top element is another type
        // fails here with ClassCastException rather than with the missing-view message.
        return new FragmentSavedArticlesBinding((ConstraintLayout) rootView, emptyMessage, progress,
            rvSavedArticles, binding_topBar);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
