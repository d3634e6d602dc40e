/*
 * Passes the Application and the isDarkTheme flag unchanged to the module and returns the matching
 * LiveBlogDesignToken. A null token raises a NullPointerException instead of being returned.
 */
package com.sylavel.skynews.di;

import android.app.Application;

import com.sylavel.liveblog.ui.design.LiveBlogDesignToken;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidesLiveBlogDesignTokenFactory implements Provider {
    public static LiveBlogDesignToken providesLiveBlogDesignToken(AppModule module, Application application, boolean isDarkTheme) {
        return Preconditions.checkNotNullFromProvides(module.providesLiveBlogDesignToken(application, isDarkTheme));
    }
}
