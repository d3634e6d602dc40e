package com.sylavel.comments.ui;

/**
 * Injects the top-level {@link CommentsActivity}.
 */
public interface CommentsActivity_GeneratedInjector {
  /**
   * Fills CommentsActivity's injected members; the activity must be non-null.
   */
  void injectCommentsActivity(CommentsActivity commentsActivity);
}
