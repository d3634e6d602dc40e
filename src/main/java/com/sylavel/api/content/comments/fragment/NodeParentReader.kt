/*
 * Builds a Connection.Parent by handing the given response reader straight to its constructor,
 * nothing else.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeParentReader : Function1<ResponseReader, Connection.Parent> {
  override operator fun invoke(reader: ResponseReader): Connection.Parent = Connection.Parent(reader)
}
