/*
 * Builds a Connection.Replies1 by handing the given response reader straight to its constructor,
 * doing nothing else.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node1RepliesReader : Function1<ResponseReader, Connection.Replies1> {
  override operator fun invoke(reader: ResponseReader): Connection.Replies1 = Connection.Replies1(reader)
}
