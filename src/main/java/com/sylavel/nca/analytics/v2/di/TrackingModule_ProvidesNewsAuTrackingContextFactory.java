package com.sylavel.nca.analytics.v2.di;

import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public abstract class TrackingModule_ProvidesNewsAuTrackingContextFactory implements Provider<NewsAuTrackingContextV2> {
  public static NewsAuTrackingContextV2 providesNewsAuTrackingContext(
      CoroutineScope coroutineScope) {
    // Each call builds a new context; senders and collectors meet only through the one instance
    // the component caches.
    return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.providesNewsAuTrackingContext(coroutineScope));
  }
}
