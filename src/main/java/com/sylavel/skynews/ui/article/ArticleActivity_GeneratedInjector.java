/*
 * Declares the method through which an ArticleActivity receives its injected dependencies.
 */
package com.sylavel.skynews.ui.article;

// Injector for com.sylavel.skynews.ui.article.ArticleActivity
public interface ArticleActivity_GeneratedInjector {
  void injectArticleActivity(ArticleActivity articleActivity);
}
