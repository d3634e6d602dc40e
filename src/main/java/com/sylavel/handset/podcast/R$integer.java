package com.sylavel.handset.podcast;

/**
 * Holds identifiers of two integer resources, resolved through Resources.getInteger at run time.
 */
public final class R$integer {
  public static int favorites_adapter_span_count = 0x7f0b000f;

  public static int skip_increment = 0x7f0b0057;
}
