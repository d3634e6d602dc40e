/*
 * Writes three dependencies into a LiveBlogWrapperFragment: a LiveBlogEncoderDecoder, the
 * Application and the tracking context. Each goes through its own static setter that assigns the
 * matching field directly.
 */
package com.sylavel.skynews.ui.article;

import android.app.Application;

import com.sylavel.liveblog.util.LiveBlogEncoderDecoder;
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;

import dagger.MembersInjector;

public abstract class LiveBlogWrapperFragment_MembersInjector
    implements MembersInjector<LiveBlogWrapperFragment> {
  public static void injectLiveBlogEncoderDecoder(LiveBlogWrapperFragment fragment,
      LiveBlogEncoderDecoder liveBlogEncoderDecoder) {
    fragment.liveBlogEncoderDecoder = liveBlogEncoderDecoder;
  }

  /**
   * The field is typed Application, so the fragment holds the application object here rather than
   * an Activity context.
   */
  public static void injectApp(LiveBlogWrapperFragment fragment, Application app) {
    fragment.app = app;
  }

  public static void injectTrackingContext(LiveBlogWrapperFragment fragment,
      NewsAuTrackingContextV2 trackingContext) {
    fragment.trackingContext = trackingContext;
  }
}
