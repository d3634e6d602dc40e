/*
 * Provides a static setter that writes the given ArticleTwitterWebViewManager straight into an
 * ArticleActivity's twitterManager field.
 */
package com.sylavel.skynews.ui.article;

import com.sylavel.skynews.util.ArticleTwitterWebViewManager;

import dagger.MembersInjector;

public abstract class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  public static void injectTwitterManager(ArticleActivity activity,
      ArticleTwitterWebViewManager twitterManager) {
    activity.twitterManager = twitterManager;
  }
}
