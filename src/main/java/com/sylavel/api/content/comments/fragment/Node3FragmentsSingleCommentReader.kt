/*
 * Exposes the SingleComment constructor as a function object; the response reader it receives is
 * passed through unchanged.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node3FragmentsSingleCommentReader : Function1<ResponseReader, SingleComment> {
  override operator fun invoke(reader: ResponseReader): SingleComment = SingleComment(reader)
}
