/*
 * Maps each drawable name to its integer resource ID; the fields are static but not final, so code
 * that reads them loads the value at run time instead of having it inlined as a compile-time
 * constant.
 */
package com.sylavel.liveblog;

/**
 * Drawable resource type.
 */
public final class R$drawable {
  public static int ic_dot_rounded_filled=0x7f0801bb;

  public static int ic_media_play=0x7f080205;

  public static int ic_placeholder=0x7f08029d;

  public static int ic_placeholder_temp=0x7f08029e;

  public static int ic_play_sharp_filled=0x7f0802a4;

  public static int ic_play_white=0x7f0802a5;

  public static int ic_refresh=0x7f0802a9;

  public static int ic_small_play_rounded_filled=0x7f0802c0;

  public static int icon_placeholder=0x7f0802d7;

  public static int remove_sharp_filled=0x7f0803a9;

  public static int share_rounded_filled=0x7f0803b4;

  public R$drawable() {
  }
}
