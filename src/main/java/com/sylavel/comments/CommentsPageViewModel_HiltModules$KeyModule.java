/*
 * Supplies the fully qualified class name of CommentsPageViewModel as a string key.
 */
package com.sylavel.comments;

public abstract class CommentsPageViewModel_HiltModules$KeyModule {
    public static String provide() {
        return "com.sylavel.comments.CommentsPageViewModel";
    }
}
