/*
 * Hilt_ArticlePreviewDialog.inject() casts the fragment component to this; FragmentC implements
 * it.
 */
package com.sylavel.skynews.actiondialog;

public interface ArticlePreviewDialog_GeneratedInjector {
  void injectArticlePreviewDialog(ArticlePreviewDialog articlePreviewDialog);
}
