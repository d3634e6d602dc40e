/*
 * Declares a single method that supplies a given ShowsFragment's dependencies.
 */
package com.sylavel.skynews.ui.stream.shows;

public interface ShowsFragment_GeneratedInjector {
  void injectShowsFragment(ShowsFragment showsFragment);
}
