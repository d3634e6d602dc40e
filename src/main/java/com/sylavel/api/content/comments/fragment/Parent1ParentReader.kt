/*
 * Builds a Connection.Parent2 by handing the given response reader straight to its constructor,
 * doing nothing else.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object Parent1ParentReader : Function1<ResponseReader, Connection.Parent2> {
  override operator fun invoke(reader: ResponseReader): Connection.Parent2 = Connection.Parent2(reader)
}
