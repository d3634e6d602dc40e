/*
 * Declares the method through which a SearchActivity receives its injected dependencies.
 */
package com.sylavel.skynews.ui;

// Injector for com.sylavel.skynews.ui.SearchActivity
public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
