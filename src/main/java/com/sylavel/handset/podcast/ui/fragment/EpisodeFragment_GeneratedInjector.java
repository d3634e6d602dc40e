/*
 * Hilt entry point installed in FragmentComponent: the fragment component implements
 * injectEpisodeFragment, which fills the injectable fields of the EpisodeFragment passed to it.
 */
package com.sylavel.handset.podcast.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EpisodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EpisodeFragment_GeneratedInjector {
  void injectEpisodeFragment(EpisodeFragment episodeFragment);
}
