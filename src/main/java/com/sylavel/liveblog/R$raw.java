/*
 * Integer resource IDs for the two raw resources, one field each.
 */
package com.sylavel.liveblog;

/**
 * Raw resource type.
 */
public final class R$raw {
  public static int live_blog_mocks=0x7f130004;

  public static int live_blog_mocks2=0x7f130005;

  public R$raw() {
  }
}
