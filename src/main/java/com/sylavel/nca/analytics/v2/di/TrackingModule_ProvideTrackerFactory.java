package com.sylavel.nca.analytics.v2.di;

import android.app.Application;

import com.sylavel.nca.analytics.v2.tracker.AEPTrackingManager;
import com.sylavel.nca.analytics.v2.tracker.Tracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public abstract class TrackingModule_ProvideTrackerFactory implements Provider<Tracker> {
  public static Tracker provideTracker(CoroutineScope coroutineScope,
      AEPTrackingManager aepTrackingManager, Application application) {
    // The module builds a new tracker on every call; the component keeps the first one. A null
    // return throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(TrackingModule.INSTANCE.provideTracker(coroutineScope, aepTrackingManager, application));
  }
}
