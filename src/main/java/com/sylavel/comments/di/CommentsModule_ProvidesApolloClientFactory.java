/*
 * Builds the ApolloClient by passing the string and the Interceptor unchanged to
 * CommentsModule.INSTANCE.providesApolloClient. A null result fails with NullPointerException
 * through checkNotNullFromProvides.
 */
package com.sylavel.comments.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public abstract class CommentsModule_ProvidesApolloClientFactory implements Provider<ApolloClient> {
    public static ApolloClient providesApolloClient(String str, Interceptor interceptor) {
        return (ApolloClient) Preconditions.checkNotNullFromProvides(CommentsModule.INSTANCE.providesApolloClient(str, interceptor));
    }
}
