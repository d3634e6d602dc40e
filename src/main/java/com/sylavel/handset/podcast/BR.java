package com.sylavel.handset.podcast;

/**
 * Ids of the data-binding variables of this module's layouts. _all stands for "every property".
 */
public class BR {
  public static final int _all = 0;

  public static final int category = 1;

  public static final int channel = 2;

  public static final int model = 3;
}
