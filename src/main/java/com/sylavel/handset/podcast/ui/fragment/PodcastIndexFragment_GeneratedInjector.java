/*
 * Hilt entry point installed in FragmentComponent: the fragment component implements
 * injectPodcastIndexFragment, which fills the injectable fields of the PodcastIndexFragment
 * instance passed to it.
 */
package com.sylavel.handset.podcast.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PodcastIndexFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PodcastIndexFragment_GeneratedInjector {
  void injectPodcastIndexFragment(PodcastIndexFragment podcastIndexFragment);
}
