/*
 * Builds a SingleComment by handing the given response reader straight to its constructor, doing
 * nothing else.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node1FragmentsSingleCommentReader : Function1<ResponseReader, SingleComment> {
  override operator fun invoke(reader: ResponseReader): SingleComment = SingleComment(reader)
}
