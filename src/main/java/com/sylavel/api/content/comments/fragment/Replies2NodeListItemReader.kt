/*
 * Reads one element of a response list as a nested object and builds a Connection.Node3 from that
 * object's reader.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object Replies2NodeListItemReader : Function1<ResponseReader.ListItemReader, Connection.Node3> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Connection.Node3 =
      reader.readObject {
    in_reader ->
    Connection.Node3(in_reader)
  }
}
