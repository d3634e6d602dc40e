/*
 * Reads one element of a response list as a nested object and builds a Connection.Node1 from that
 * object's reader.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RepliesNodeListItemReader : Function1<ResponseReader.ListItemReader, Connection.Node1> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Connection.Node1 =
      reader.readObject {
    in_reader ->
    Connection.Node1(in_reader)
  }
}
