/*
 * Wraps the SingleComment constructor as a function object, so the response reader it receives
 * goes in unchanged.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node2FragmentsSingleCommentReader : Function1<ResponseReader, SingleComment> {
  override operator fun invoke(reader: ResponseReader): SingleComment = SingleComment(reader)
}
