/*
 * Holds identifiers for two animation resources, which Android calls such as fragment transitions
 * take to load them.
 */
package com.sylavel.handset.podcast;

public final class R$anim {
  public static int to_left_enter = 0x7f01003a;

  public static int to_right_exit = 0x7f01003d;
}
