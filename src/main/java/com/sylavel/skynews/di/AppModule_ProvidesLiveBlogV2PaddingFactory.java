/*
 * Passes the Application to the module and returns the LiveBlogScreenPadding it produces. A null
 * result raises a NullPointerException rather than being returned.
 */
package com.sylavel.skynews.di;

import android.app.Application;

import com.sylavel.liveblog.ui.design.LiveBlogScreenPadding;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidesLiveBlogV2PaddingFactory implements Provider {
    public static LiveBlogScreenPadding providesLiveBlogV2Padding(AppModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.providesLiveBlogV2Padding(application));
    }
}
