/*
 * Builds a Connection.Replies2 by handing the given response reader straight to its constructor,
 * doing nothing else.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node2RepliesReader : Function1<ResponseReader, Connection.Replies2> {
  override operator fun invoke(reader: ResponseReader): Connection.Replies2 = Connection.Replies2(reader)
}
