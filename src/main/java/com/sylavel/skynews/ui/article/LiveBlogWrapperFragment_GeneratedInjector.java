/*
 * Declares the method through which a LiveBlogWrapperFragment receives its injected dependencies.
 */
package com.sylavel.skynews.ui.article;

// Injector for com.sylavel.skynews.ui.article.LiveBlogWrapperFragment
public interface LiveBlogWrapperFragment_GeneratedInjector {
  void injectLiveBlogWrapperFragment(LiveBlogWrapperFragment liveBlogWrapperFragment);
}
