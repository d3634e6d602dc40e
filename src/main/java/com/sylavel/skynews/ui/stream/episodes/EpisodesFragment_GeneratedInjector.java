/*
 * Declares a single method that supplies a given EpisodesFragment's dependencies.
 */
package com.sylavel.skynews.ui.stream.episodes;

public interface EpisodesFragment_GeneratedInjector {
  void injectEpisodesFragment(EpisodesFragment episodesFragment);
}
