/*
 * Declares the method through which a SavedArticlesFragment receives its injected dependencies.
 */
package com.sylavel.skynews.ui.article;

// Injector for com.sylavel.skynews.ui.article.SavedArticlesFragment
public interface SavedArticlesFragment_GeneratedInjector {
  void injectSavedArticlesFragment(SavedArticlesFragment savedArticlesFragment);
}
