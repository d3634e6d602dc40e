/*
 * Builds a Connection.Replies by handing the given response reader straight to its constructor,
 * doing nothing else.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeRepliesReader : Function1<ResponseReader, Connection.Replies> {
  override operator fun invoke(reader: ResponseReader): Connection.Replies = Connection.Replies(reader)
}
