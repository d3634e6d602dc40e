/*
 * Hands the Application to the module and returns the LiveBlogRowPosition it builds. A null result
 * is rejected by Preconditions with a NullPointerException.
 */
package com.sylavel.skynews.di;

import android.app.Application;

import com.sylavel.liveblog.ui.rowtypes.LiveBlogRowPosition;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidesLiveBlogRowPositionFactory implements Provider {
    public static LiveBlogRowPosition providesLiveBlogRowPosition(AppModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.providesLiveBlogRowPosition(application));
    }
}
