/*
 * Hands the Application to the module and returns the CommentFontSizes it builds. Preconditions
 * throws a NullPointerException if the module returns null.
 */
package com.sylavel.skynews.di;

import android.app.Application;

import com.sylavel.comments.design.CommentFontSizes;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvideCommentFontSizesFactory implements Provider {
    public static CommentFontSizes provideCommentFontSizes(AppModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideCommentFontSizes(application));
    }
}
