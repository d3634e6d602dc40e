package com.sylavel.comments.ui;

/**
 * Injects the top-level {@link ViewDiscussionActivity}.
 */
public interface ViewDiscussionActivity_GeneratedInjector {
  /**
   * Fills ViewDiscussionActivity's injected members; the activity must be non-null.
   */
  void injectViewDiscussionActivity(ViewDiscussionActivity viewDiscussionActivity);
}
