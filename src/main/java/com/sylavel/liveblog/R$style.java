package com.sylavel.liveblog;

/**
 * Style resource type.
 */
public final class R$style {
  /**
   * App theme.
   */
  public static int AppThemeLiveBlog=0x7f150017;

  /**
   * Instances carry no state, because every member of this class is static.
   */
  public R$style() {
  }
}
