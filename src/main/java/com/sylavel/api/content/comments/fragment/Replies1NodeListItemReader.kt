/*
 * Reads one element of a response list as a nested object and builds a Connection.Node2 from that
 * object's reader.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object Replies1NodeListItemReader : Function1<ResponseReader.ListItemReader, Connection.Node2> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Connection.Node2 =
      reader.readObject {
    in_reader ->
    Connection.Node2(in_reader)
  }
}
