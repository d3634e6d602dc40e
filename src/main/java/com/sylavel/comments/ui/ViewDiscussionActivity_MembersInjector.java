/*
 * Static setter that Dagger uses to assign the design token into a ViewDiscussionActivity for
 * member injection.
 */
package com.sylavel.comments.ui;

import com.sylavel.comments.design.CommentDesignToken;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ViewDiscussionActivity_MembersInjector implements MembersInjector<ViewDiscussionActivity> {
  public static void injectCommentsDesignToken(ViewDiscussionActivity instance,
      CommentDesignToken commentsDesignToken) {
    // This is a plain field write, so the field cannot be private.
    instance.commentsDesignToken = commentsDesignToken;
  }
}
