/*
 * Calls the LiveBlogComposableGeneratorModule with both an Application and a separate Context, in
 * that order, and returns the LocalComposableGeneratorToken it builds. Preconditions throws a
 * NullPointerException if the module returns null.
 */
package com.sylavel.skynews.di;

import android.app.Application;
import android.content.Context;

import com.sylavel.liveblog.ui.design.LocalComposableGeneratorToken;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class LiveBlogComposableGeneratorModule_ProvidesLiveBlogComposableTokenFactory implements Provider {
    public static LocalComposableGeneratorToken providesLiveBlogComposableToken(LiveBlogComposableGeneratorModule module, Application application, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providesLiveBlogComposableToken(application, context));
    }
}
