/*
 * Input for editing a comment; the marshaller writes plain and rich-text bodies as two string
 * fields.
 */
package com.sylavel.api.content.comments.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class EditCommentInput(
  val body: String,
  val richTextBody: String
) : InputType {
  /**
   * Both fields are non-null, so both are always written.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("body", body)
    writer.writeString("richTextBody", richTextBody)
  }
}
