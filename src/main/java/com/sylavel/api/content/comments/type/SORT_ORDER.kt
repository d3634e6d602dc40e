package com.sylavel.api.content.comments.type

import com.apollographql.apollo.api.EnumValue

/**
 * DESC is declared first, so its ordinal is 0, before ASC.
 */
enum class SORT_ORDER (override val rawValue: String) : EnumValue {
  DESC("DESC"),

  ASC("ASC"),

  /**
   * You can safely switch on UNKNOWN and provide a fallback for future values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
