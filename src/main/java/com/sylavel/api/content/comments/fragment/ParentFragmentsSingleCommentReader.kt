/*
 * Wraps the SingleComment constructor as a function object that passes the received response
 * reader through unchanged.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ParentFragmentsSingleCommentReader : Function1<ResponseReader, SingleComment> {
  override operator fun invoke(reader: ResponseReader): SingleComment = SingleComment(reader)
}
