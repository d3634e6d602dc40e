/*
 * Hilt entry point installed in FragmentComponent: the fragment component implements
 * injectLiveBlogFragment, which fills the injectable fields of the LiveBlogFragment passed to it.
 */
package com.sylavel.liveblog.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveBlogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveBlogFragment_GeneratedInjector {
  void injectLiveBlogFragment(LiveBlogFragment liveBlogFragment);
}
