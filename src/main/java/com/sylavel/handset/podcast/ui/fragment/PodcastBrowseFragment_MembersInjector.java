/*
 * Field-injection step for PodcastBrowseFragment: the static injectTracker writes the supplied
 * analytics tracker into the fragment's tracker field, and the annotation records the field's full
 * name.
 */
package com.sylavel.handset.podcast.ui.fragment;

import com.sylavel.handset.podcast.analytics.PodcastAnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class PodcastBrowseFragment_MembersInjector implements MembersInjector<PodcastBrowseFragment> {
  @InjectedFieldSignature("com.sylavel.handset.podcast.ui.fragment.PodcastBrowseFragment.tracker")
  public static void injectTracker(PodcastBrowseFragment instance, PodcastAnalyticsTracker tracker) {
    // Plain assignment with no null check, so a later call replaces the earlier tracker.
    instance.tracker = tracker;
  }
}
