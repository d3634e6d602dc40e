/*
 * Combines an AuthenticationApiHelper, the type the helper factory returns, with a Context through
 * the module to produce the CommentAuthRepository. Preconditions throws a NullPointerException if
 * the module returns null.
 */
package com.sylavel.skynews.di;

import android.content.Context;

import com.sylavel.au.newsauthapi.auth.repository.AuthenticationApiHelper;
import com.sylavel.comments.manager.CommentAuthRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidesCommentAuthRepositoryFactory implements Provider {
    public static CommentAuthRepository providesCommentAuthRepository(AppModule module, AuthenticationApiHelper api, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providesCommentAuthRepository(api, context));
    }
}
