/*
 * Integer resource IDs for fonts, one non-final static int per font name, read as R$font.name
 * wherever a font resource is needed.
 */
package com.sylavel.liveblog;

/**
 * Font resource type.
 */
public final class R$font {
  public static int charter_bold=0x7f090003;

  public static int charter_roman=0x7f090004;

  public static int icomoon=0x7f090009;

  public static int source_sans_pro_regular=0x7f09000f;

  public static int source_sans_pro_semi_bold=0x7f090010;

  public static int times_classic_text_bold=0x7f090016;

  public static int times_classic_text_regular=0x7f09001a;

  public R$font() {
  }
}
