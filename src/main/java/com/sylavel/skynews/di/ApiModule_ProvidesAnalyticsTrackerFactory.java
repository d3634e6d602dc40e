/*
 * Returns the AdjustTextSizeAnalyticsTracker from the module's no-argument provider. The result
 * goes through Preconditions, which throws a NullPointerException when the module yields null.
 */
package com.sylavel.skynews.di;

import com.sylavel.designsystem.core.commonui.textsize.manager.AdjustTextSizeAnalyticsTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ApiModule_ProvidesAnalyticsTrackerFactory implements Provider {
    public static AdjustTextSizeAnalyticsTracker providesAnalyticsTracker(ApiModule module) {
        return Preconditions.checkNotNullFromProvides(module.providesAnalyticsTracker());
    }
}
