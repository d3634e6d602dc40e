/*
 * Builds a Connection.Parent1 by handing the given response reader straight to its constructor,
 * doing nothing else.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ParentParentReader : Function1<ResponseReader, Connection.Parent1> {
  override operator fun invoke(reader: ResponseReader): Connection.Parent1 = Connection.Parent1(reader)
}
