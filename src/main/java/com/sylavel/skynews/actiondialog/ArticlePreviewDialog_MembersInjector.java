package com.sylavel.skynews.actiondialog;

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.MembersInjector;

/**
 * Sets the dialog's single injected field directly, with no null check.
 */
public abstract class ArticlePreviewDialog_MembersInjector implements MembersInjector<ArticlePreviewDialog> {
  public static void injectTrackingContext(ArticlePreviewDialog dialog,
      NewsAuTrackingContextV2 trackingContext) {
    dialog.trackingContext = trackingContext;
  }
}
