/*
 * Integer resource IDs for string resources, one non-final static int per name, passed to resource
 * lookups to obtain the text itself rather than holding it.
 */
package com.sylavel.liveblog;

/**
 * String resource type.
 */
public final class R$string {
  public static int app_master_head=0x7f14004a;

  public static int app_master_head_sit=0x7f14004b;

  public static int app_master_head_uat=0x7f14004c;

  public static int camera_icon_code=0x7f14008d;

  public static int join_the_conversation=0x7f140219;

  public static int last_updated=0x7f14021c;

  public static int sport_icon_description=0x7f140420;

  public static int video_icon_code=0x7f140474;

  public R$string() {
  }
}
