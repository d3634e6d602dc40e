/*
 * Hands a Context to the module and returns the ArticleTwitterWebViewManager it creates.
 * Preconditions throws a NullPointerException if the module returns null.
 */
package com.sylavel.skynews.di;

import android.content.Context;

import com.sylavel.skynews.util.ArticleTwitterWebViewManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidesArticleTwitterWebviewManagerFactory implements Provider {
    public static ArticleTwitterWebViewManager providesArticleTwitterWebviewManager(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providesArticleTwitterWebviewManager(context));
    }
}
