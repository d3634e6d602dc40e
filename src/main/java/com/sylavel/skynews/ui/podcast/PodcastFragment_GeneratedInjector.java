/*
 * Lets a Dagger component inject dependencies into a PodcastFragment.
 */
package com.sylavel.skynews.ui.podcast;

public interface PodcastFragment_GeneratedInjector {
  void injectPodcastFragment(PodcastFragment unsafeCastedLocal);
}
