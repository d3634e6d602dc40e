/*
 * Builds a Connection.Parent4 by handing the given response reader straight to its constructor,
 * doing nothing else.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object Parent3ParentReader : Function1<ResponseReader, Connection.Parent4> {
  override operator fun invoke(reader: ResponseReader): Connection.Parent4 = Connection.Parent4(reader)
}
