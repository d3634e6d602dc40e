/*
 * Maps GraphQL custom scalars to the Kotlin class names used when reading and writing them.
 */
package com.sylavel.api.content.comments.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {

  /**
   * Cursor and Date both map to Any; only ID gets String.
   */
  CURSOR {
    override fun typeName(): String = "Cursor"

    override fun className(): String = "kotlin.Any"
  },

  DATE {
    override fun typeName(): String = "Date"

    override fun className(): String = "kotlin.Any"
  },

  ID {
    override fun typeName(): String = "ID"

    override fun className(): String = "kotlin.String"
  }
}
