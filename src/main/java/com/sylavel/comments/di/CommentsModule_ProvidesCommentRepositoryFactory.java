/*
 * Gets the CommentRepository from CommentsModule.INSTANCE.providesCommentRepository, which takes
 * an ApolloClient, the same type that providesApolloClient returns. A null result fails with
 * NullPointerException.
 */
package com.sylavel.comments.di;

import com.apollographql.apollo.ApolloClient;
import com.sylavel.coraltalk.service.CommentRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class CommentsModule_ProvidesCommentRepositoryFactory implements Provider<CommentRepository> {
    public static CommentRepository providesCommentRepository(ApolloClient apolloClient) {
        return (CommentRepository) Preconditions.checkNotNullFromProvides(CommentsModule.INSTANCE.providesCommentRepository(apolloClient));
    }
}
