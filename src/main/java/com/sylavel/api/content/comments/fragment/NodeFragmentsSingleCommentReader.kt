/*
 * Builds a SingleComment by passing the response reader it receives directly to the constructor,
 * adding no logic.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeFragmentsSingleCommentReader : Function1<ResponseReader, SingleComment> {
  override operator fun invoke(reader: ResponseReader): SingleComment = SingleComment(reader)
}
