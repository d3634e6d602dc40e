/*
 * Declares the method through which an ArticleFragment receives its injected dependencies.
 */
package com.sylavel.skynews.ui.article;

// Injector for com.sylavel.skynews.ui.article.ArticleFragment
public interface ArticleFragment_GeneratedInjector {
  void injectArticleFragment(ArticleFragment articleFragment);
}
