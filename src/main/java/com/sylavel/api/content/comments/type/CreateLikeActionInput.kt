/*
 * Input object holding the id of the item to be liked.
 */
package com.sylavel.api.content.comments.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CreateLikeActionInput(
  val item_id: String
) : InputType {
  /**
   * Sent as the ID custom scalar, not as a plain string.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("item_id", CustomType.ID, item_id)
  }
}
