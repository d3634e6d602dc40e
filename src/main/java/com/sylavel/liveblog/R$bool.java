package com.sylavel.liveblog;

/**
 * Boolean resource type.
 */
public final class R$bool {
  /**
   * This holds a resource ID, not the boolean itself, so read the value through
   * Resources.getBoolean.
   */
  public static int is_tablet=0x7f050006;

  public R$bool() {
  }
}
