/*
 * Static setters that Dagger calls to place design-token, font-size and padding objects into a
 * CommentsFragment. Each method writes one field directly, so those fields cannot be private and
 * must be reachable from this package. The class holds no state, and the three setters touch
 * different fields, so their call order does not matter.
 */
package com.sylavel.comments.ui;

import com.sylavel.comments.design.CommentDesignToken;
import com.sylavel.comments.design.CommentFontSizes;
import com.sylavel.comments.design.CommentScreenPadding;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {
  // A later call overwrites any earlier value, and passing null leaves the field null.
  public static void injectCommentsDesignToken(CommentsFragment instance,
      CommentDesignToken commentsDesignToken) {
    instance.commentsDesignToken = commentsDesignToken;
  }

  public static void injectCommentFontSizes(CommentsFragment instance,
      CommentFontSizes commentFontSizes) {
    instance.commentFontSizes = commentFontSizes;
  }

  public static void injectCommentScreenPadding(CommentsFragment instance,
      CommentScreenPadding commentScreenPadding) {
    instance.commentScreenPadding = commentScreenPadding;
  }
}
