/*
 * Takes no input beyond the module and returns its CommentScreenPadding. Dagger's Preconditions
 * throws a NullPointerException when the module yields null.
 */
package com.sylavel.skynews.di;

import com.sylavel.comments.design.CommentScreenPadding;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvideCommentScreenPaddingFactory implements Provider {
    public static CommentScreenPadding provideCommentScreenPadding(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideCommentScreenPadding());
    }
}
