/*
 * Passes the Application and the isDarkTheme flag unchanged to the module, so callers choose the
 * theme variant of the CommentDesignToken. A null result raises a NullPointerException.
 */
package com.sylavel.skynews.di;

import android.app.Application;

import com.sylavel.comments.design.CommentDesignToken;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidesCommentDesignTokenFactory implements Provider {
    public static CommentDesignToken providesCommentDesignToken(AppModule module, Application application, boolean isDarkTheme) {
        return Preconditions.checkNotNullFromProvides(module.providesCommentDesignToken(application, isDarkTheme));
    }
}
