/*
 * Reads one element of a response list as a nested object and builds a Connection.Node from that
 * object's reader.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ConnectionNodeListItemReader : Function1<ResponseReader.ListItemReader, Connection.Node> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Connection.Node =
      reader.readObject {
    in_reader ->
    Connection.Node(in_reader)
  }
}
