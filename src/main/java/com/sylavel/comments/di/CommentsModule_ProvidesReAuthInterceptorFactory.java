/*
 * Gets the Interceptor from CommentsModule.INSTANCE.providesReAuthInterceptor, given a Context and
 * a CommentAuthRepository. The Interceptor it returns is the type that providesApolloClient takes,
 * and checkNotNullFromProvides rejects a null result with NullPointerException.
 */
package com.sylavel.comments.di;

import android.content.Context;

import com.sylavel.comments.manager.CommentAuthRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public abstract class CommentsModule_ProvidesReAuthInterceptorFactory implements Provider<Interceptor> {
    public static Interceptor providesReAuthInterceptor(Context context, CommentAuthRepository commentAuthRepository) {
        return (Interceptor) Preconditions.checkNotNullFromProvides(CommentsModule.INSTANCE.providesReAuthInterceptor(context, commentAuthRepository));
    }
}
