/*
 * Supplies the fully qualified class name of CommentsViewDiscussionViewModel as a string key.
 */
package com.sylavel.comments;

public abstract class CommentsViewDiscussionViewModel_HiltModules$KeyModule {
    public static String provide() {
        return "com.sylavel.comments.CommentsViewDiscussionViewModel";
    }
}
