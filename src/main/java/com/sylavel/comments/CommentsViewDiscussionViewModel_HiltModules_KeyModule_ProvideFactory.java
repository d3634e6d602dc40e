/*
 * Passes through the CommentsViewDiscussionViewModel key string, with checkNotNullFromProvides
 * throwing NullPointerException if the module method returns null.
 */
package com.sylavel.comments;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class CommentsViewDiscussionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(CommentsViewDiscussionViewModel_HiltModules$KeyModule.provide());
    }
}
