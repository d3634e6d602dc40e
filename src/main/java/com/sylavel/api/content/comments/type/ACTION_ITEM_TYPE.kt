package com.sylavel.api.content.comments.type

import com.apollographql.apollo.api.EnumValue

/**
 * rawValue is the exact string exchanged with the server, so changing it breaks parsing.
 */
enum class ACTION_ITEM_TYPE (override val rawValue: String) : EnumValue {

  /**
   * Action or Audit history performed on assets.
   */
  ASSETS("ASSETS"),

  /**
   * Action or Audit history performed on Comments.
   */
  COMMENTS("COMMENTS"),

  /**
   * Action or Audit history performed on Users.
   */
  USERS("USERS"),

  /**
   * You can safely switch on UNKNOWN and provide a fallback for future values.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * An empty companion still lets extension functions attach to ACTION_ITEM_TYPE.Companion.
   */
  companion object
}
