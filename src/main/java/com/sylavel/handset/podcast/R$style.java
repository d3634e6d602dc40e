package com.sylavel.handset.podcast;

/**
 * Maps style and theme names to int identifiers used for themes, dialogs, text appearances and
 * media buttons. A dot in an XML style name turns into an underscore here, so a style written
 * EpisodeTitle.Small would appear as EpisodeTitle_Small. Every identifier here starts with 0x7f15.
 */
public final class R$style {
  public static int AppBottomSheetDialogTheme = 0x7f15000c;

  public static int AppModalStyle = 0x7f150012;

  public static int EpisodeDescription = 0x7f150160;

  public static int EpisodeInfoItem = 0x7f150161;

  public static int EpisodeInfoItem_Dark = 0x7f150162;

  public static int EpisodeInfoItem_Dark_Medium = 0x7f150163;

  public static int EpisodeInfoItem_Explicit = 0x7f150164;

  public static int EpisodeInfoItem_LightGrey = 0x7f150165;

  public static int EpisodeInfoItem_Medium = 0x7f150166;

  public static int EpisodeTitle = 0x7f150167;

  public static int EpisodeTitle_ExtraSmall = 0x7f150168;

  public static int EpisodeTitle_Medium = 0x7f150169;

  public static int EpisodeTitle_Small = 0x7f15016a;

  public static int ErrorMessage = 0x7f15016b;

  public static int ExoMediaButton_FastForward_Small = 0x7f15016e;

  public static int ExoMediaButton_Pause_Large = 0x7f150171;

  public static int ExoMediaButton_Pause_Small = 0x7f150172;

  public static int ExoMediaButton_Pause_Small_MiniPlayer = 0x7f150173;

  public static int ExoMediaButton_Play_Large = 0x7f150175;

  public static int ExoMediaButton_Play_Small = 0x7f150176;

  public static int ExoMediaButton_Rewind_Small = 0x7f150179;

  public static int PlayerInfoButton = 0x7f1501ed;

  /**
   * TextView.setTextAppearance with a style id applies only text attributes such as color and size
   * from that style, not layout or padding.
   */
  public static int PlayerTimeDisplay = 0x7f1501ee;

  public static int TabLayoutTextStyle = 0x7f15026c;
}
