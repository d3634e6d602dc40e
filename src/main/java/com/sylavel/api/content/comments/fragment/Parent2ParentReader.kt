/*
 * Builds a Connection.Parent3 by handing the given response reader straight to its constructor,
 * doing nothing else.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object Parent2ParentReader : Function1<ResponseReader, Connection.Parent3> {
  override operator fun invoke(reader: ResponseReader): Connection.Parent3 = Connection.Parent3(reader)
}
