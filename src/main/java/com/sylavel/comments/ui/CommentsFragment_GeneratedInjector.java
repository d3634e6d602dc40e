package com.sylavel.comments.ui;

/**
 * Injects the top-level {@link CommentsFragment}.
 */
public interface CommentsFragment_GeneratedInjector {
  /**
   * Fills CommentsFragment's injected members; the fragment must be non-null.
   */
  void injectCommentsFragment(CommentsFragment commentsFragment);
}
