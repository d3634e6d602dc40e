/*
 * Field-injection steps for LiveBlogFragment: four static methods each write one dependency
 * (design token, font sizes, screen padding, composable token) into the matching fragment field.
 * They share no state and read nothing back, so their call order does not matter, and none checks
 * for null, so whatever value is passed is stored as is. Each annotation records the full name of
 * the field its method writes.
 */
package com.sylavel.liveblog.ui;

import com.sylavel.liveblog.ui.design.LiveBlogDesignToken;
import com.sylavel.liveblog.ui.design.LiveBlogFontSizes;
import com.sylavel.liveblog.ui.design.LiveBlogScreenPadding;
import com.sylavel.liveblog.ui.design.LocalComposableGeneratorToken;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class LiveBlogFragment_MembersInjector implements MembersInjector<LiveBlogFragment> {
  // Stores the design token; calling again replaces the earlier value.
  @InjectedFieldSignature("com.sylavel.liveblog.ui.LiveBlogFragment.liveBlogDesignToken")
  public static void injectLiveBlogDesignToken(LiveBlogFragment instance,
      LiveBlogDesignToken liveBlogDesignToken) {
    instance.liveBlogDesignToken = liveBlogDesignToken;
  }

  // Stores the font-size set the fragment reads from its liveBlogFontSizes field.
  @InjectedFieldSignature("com.sylavel.liveblog.ui.LiveBlogFragment.liveBlogFontSizes")
  public static void injectLiveBlogFontSizes(LiveBlogFragment instance,
      LiveBlogFontSizes liveBlogFontSizes) {
    instance.liveBlogFontSizes = liveBlogFontSizes;
  }

  // Stores the screen padding values in the fragment's liveBlogScreenPadding field.
  @InjectedFieldSignature("com.sylavel.liveblog.ui.LiveBlogFragment.liveBlogScreenPadding")
  public static void injectLiveBlogScreenPadding(LiveBlogFragment instance,
      LiveBlogScreenPadding liveBlogScreenPadding) {
    instance.liveBlogScreenPadding = liveBlogScreenPadding;
  }

  // The parameter type is LocalComposableGeneratorToken, while the field it fills is named
  // liveBlogComposableToken.
  @InjectedFieldSignature("com.sylavel.liveblog.ui.LiveBlogFragment.liveBlogComposableToken")
  public static void injectLiveBlogComposableToken(LiveBlogFragment instance,
      LocalComposableGeneratorToken liveBlogComposableToken) {
    instance.liveBlogComposableToken = liveBlogComposableToken;
  }
}
