package com.sylavel.handset.podcast;

/**
 * Holds the identifier of one menu resource, which MenuInflater inflates into a toolbar or options
 * menu.
 */
public final class R$menu {
  public static int channel_page_menu = 0x7f0f0002;
}
