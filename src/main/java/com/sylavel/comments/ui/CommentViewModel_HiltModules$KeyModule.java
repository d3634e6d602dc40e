/*
 * Returns CommentViewModel's fully qualified class name as a string key.
 */
package com.sylavel.comments.ui;

public abstract class CommentViewModel_HiltModules$KeyModule {
  public static String provide() {

    return "com.sylavel.comments.ui.CommentViewModel";
  }
}
