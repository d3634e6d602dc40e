/*
 * Passes the Application to the module and returns the LiveBlogFontSizes it creates. Preconditions
 * throws a NullPointerException if the module returns null.
 */
package com.sylavel.skynews.di;

import android.app.Application;

import com.sylavel.liveblog.ui.design.LiveBlogFontSizes;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidesLiveBlogFontSizesFactory implements Provider {
    public static LiveBlogFontSizes providesLiveBlogFontSizes(AppModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.providesLiveBlogFontSizes(application));
    }
}
