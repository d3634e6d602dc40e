/*
 * Maps dimension resource names to int identifiers for sizes, margins, paddings, radii, elevations
 * and text sizes. Code resolves them through Resources: getDimension returns a float in pixels for
 * the current screen density. getDimensionPixelSize rounds that to an int and keeps a nonzero size
 * at least one pixel, while getDimensionPixelOffset truncates. Every identifier here starts with
 * 0x7f07 and is static but not final.
 */
package com.sylavel.handset.podcast;

public final class R$dimen {
  public static int adjusted_padding_for_fav_rv = 0x7f07034b;

  public static int adjusted_rv_horizontal_space_for_bottom_sheet = 0x7f07034c;

  public static int artwork_container_corner_radius = 0x7f070352;

  public static int artwork_container_elevation = 0x7f070353;

  public static int artwork_default_size = 0x7f070354;

  public static int av_button_extra_small = 0x7f070355;

  /**
   * This is a key distinct from both av_button_extra_small and av_button_small; it resolves to its
   * own value.
   */
  public static int av_button_extra_smallav_button_small = 0x7f070356;

  public static int av_button_large = 0x7f070357;

  public static int av_button_small = 0x7f070358;

  public static int channel_header_card_margin = 0x7f070388;

  public static int channel_image_size = 0x7f070389;

  public static int channel_list_hero_image_dimen = 0x7f07038a;

  public static int common_card_margin = 0x7f070391;

  public static int common_margin = 0x7f070392;

  public static int common_margin_extra_small = 0x7f070393;

  public static int common_margin_large = 0x7f070394;

  public static int common_margin_medium = 0x7f070395;

  public static int common_margin_small = 0x7f070396;

  public static int common_margin_xl = 0x7f070397;

  public static int common_no_elevation = 0x7f070398;

  public static int common_padding = 0x7f070399;

  public static int common_padding_extra_small = 0x7f07039a;

  public static int common_padding_medium = 0x7f07039b;

  public static int common_padding_small = 0x7f07039c;

  /**
   * If a text size resolved through getDimension is applied with TextView.setTextSize(float), the
   * pixel value is read as sp and scaled a second time. Passing TypedValue.COMPLEX_UNIT_PX as the
   * unit avoids that.
   */
  public static int common_text_dimen = 0x7f07039d;

  public static int common_text_dimen_extra_small = 0x7f07039e;

  public static int common_text_dimen_medium = 0x7f07039f;

  public static int common_text_dimen_small = 0x7f0703a0;

  public static int default_border_thickness = 0x7f0703a9;

  public static int default_bottom_rv_space = 0x7f0703aa;

  public static int default_bottom_sheet_horizontal_space = 0x7f0703ab;

  public static int default_horizontal_space = 0x7f0703ae;

  public static int dialog_corner_radius = 0x7f0703df;

  public static int download_progress_thickness = 0x7f0703e3;

  public static int download_progress_thickness_inner_radius_value = 0x7f0703e4;

  public static int downloaded_list_image_dimen = 0x7f0703e5;

  public static int episode_item_vertical_margin = 0x7f0703e6;

  public static int episode_item_vertical_padding = 0x7f0703e7;

  public static int episode_title_dimen = 0x7f0703e8;

  public static int episode_title_dimen_medium = 0x7f0703e9;

  public static int episode_title_dimen_small = 0x7f0703ea;

  public static int fragment_margin = 0x7f070412;

  public static int index_hero_corner_radius = 0x7f07041c;

  public static int index_hero_margin = 0x7f07041d;

  public static int mini_player_button_dimen = 0x7f07061f;

  public static int mini_player_height = 0x7f070620;

  public static int mini_player_image_dimen = 0x7f070621;

  public static int player_image_dimen = 0x7f07070d;

  public static int podcast_browse_banner_height = 0x7f070720;

  public static int podcast_image_details_guideline_percentage = 0x7f070721;

  public static int podcast_title_text_size = 0x7f070722;

  public static int screen_margin_horizontal = 0x7f07072d;

  public static int tab_text_size = 0x7f07075e;

  public static int text_margin = 0x7f07075f;

  public static int text_size_large_xxxl = 0x7f070764;
}
