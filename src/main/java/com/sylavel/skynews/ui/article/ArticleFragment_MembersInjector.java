/*
 * Holds two static setters for an ArticleFragment, one for its ArticleTwitterWebViewManager and
 * one for its tracking context. Each assigns its own field directly, so neither depends on the
 * other having run.
 */
package com.sylavel.skynews.ui.article;

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;
import com.sylavel.skynews.util.ArticleTwitterWebViewManager;

import dagger.MembersInjector;

public abstract class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  public static void injectTwitterManager(ArticleFragment fragment,
      ArticleTwitterWebViewManager twitterManager) {
    fragment.twitterManager = twitterManager;
  }

  public static void injectTrackingContext(ArticleFragment fragment,
      NewsAuTrackingContextV2 trackingContext) {
    fragment.trackingContext = trackingContext;
  }
}
