/*
 * Defines an Apollo GraphQL query that asks for a page of the signed-in user's own comments, with
 * an optional cursor, limit, sort order and sort key as variables. When a request is built,
 * OperationRequestBodyComposer pulls in the variables' marshaller, the minified query text and the
 * operation id. A response flows back through SimpleOperationResponseParser into
 * responseFieldMapper, which builds Data, then Me, then Comments, then its Fragments wrapper, and
 * finally the shared Connection fragment. Equality and hashing use only the four inputs, so two
 * queries built with the same inputs compare equal.
 */
package com.sylavel.api.content.comments

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.sylavel.api.content.comments.fragment.Connection
import com.sylavel.api.content.comments.type.CustomType
import com.sylavel.api.content.comments.type.SORT_COMMENTS_BY
import com.sylavel.api.content.comments.type.SORT_ORDER
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each argument is an Input, so "not set" and "set to null" stay distinct: an undefined Input is
 * left out of the variables entirely, while a defined Input holding null is sent as an explicit
 * null.
 */
class LoadMoreMyCommentsQuery(cursor: Input<Any>, limit: Input<Int>, sortOrder: Input<SORT_ORDER>, sortedBy: Input<SORT_COMMENTS_BY>) : Query<LoadMoreMyCommentsQuery.Data, LoadMoreMyCommentsQuery.Data, Operation.Variables> {
  val cursor: Input<Any> = cursor

  val limit: Input<Int> = limit

  val sortOrder: Input<SORT_ORDER> = sortOrder

  val sortedBy: Input<SORT_COMMENTS_BY> = sortedBy

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only defined inputs get a key, so a query with no defined inputs yields an empty map. The
    // enum values are stored as the enum objects themselves, unlike the marshaller, which sends
    // their raw strings.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (cursor.defined) {
        result["cursor"] = cursor.value
      }
      if (limit.defined) {
        result["limit"] = limit.value
      }
      if (sortOrder.defined) {
        result["sortOrder"] = sortOrder.value
      }
      if (sortedBy.defined) {
        result["sortedBy"] = sortedBy.value
      }
      return result
    }

    // Writes the same inputs in a fixed order. The cursor goes through CustomType.CURSOR, so
    // whichever ScalarTypeAdapters instance is passed to composeRequestBody decides its JSON form.
    // A defined enum Input holding null is written as a null string through the safe call.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        if (cursor.defined) {
          writer.writeCustom("cursor", CustomType.CURSOR, cursor.value)
        }

        if (limit.defined) {
          writer.writeInt("limit", limit.value)
        }

        if (sortOrder.defined) {
          writer.writeString("sortOrder", sortOrder.value?.rawValue)
        }

        if (sortedBy.defined) {
          writer.writeString("sortedBy", sortedBy.value?.rawValue)
        }
      }
    }
  }

  /**
   * A fixed hash that identifies this operation. The composer uses it in place of the query text
   * when persisted queries are requested.
   */
  override fun operationId(): String = "8b41c98642af4d4fb58eda012d5ea4636816d15a8f2ec8bd321e2f7d575e142c"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Query's raw data type and wrapped type are both Data here, so nothing needs converting.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The mapper receives the reader for the root object and delegates to Data's invoke operator,
   * which starts the nested parse.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { Data(it) }
  }

  /**
   * Every parse overload ends up here. The ByteString overload copies its bytes into a fresh okio
   * Buffer, and the overloads without adapters fall back to ScalarTypeAdapters.DEFAULT for custom
   * scalars such as the cursor.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default body turns persisted queries off and includes the full query document. For
   * example, composeRequestBody() sends the query text, the variables and the operation name.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Compares the four Input wrappers using their own equals. The comparison is therefore only as
   * precise as Input's equality.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoadMoreMyCommentsQuery) return false

    return cursor == other.cursor
        && limit == other.limit
        && sortOrder == other.sortOrder
        && sortedBy == other.sortedBy
  }

  /**
   * Mixes the same four fields that equals compares, each step multiplying by 31. This keeps
   * hashCode consistent with equals.
   */
  override fun hashCode(): Int {
    var result = cursor.hashCode()
    result = result * 31 + limit.hashCode()
    result = result * 31 + sortOrder.hashCode()
    result = result * 31 + sortedBy.hashCode()
    return result
  }

  override fun toString(): String = "LoadMoreMyCommentsQuery(cursor=$cursor, limit=$limit," +
      " sortOrder=$sortOrder, sortedBy=$sortedBy)"

  /**
   * Root of the response. me is nullable because its field is declared optional, so a response
   * whose me is null still parses, giving Data(me = null).
   */
  class Data(
    val me: Me?
  ) : Operation.Data {
    /**
     * Writes Data only into a normalized cache; the comments ApolloClient is built without one,
     * so nothing calls this.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        throw UnsupportedOperationException("no normalized cache for comment operations")

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return me == other.me
    }

    override fun hashCode(): Int {
      return me?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(me=$me)"

    companion object {
      /**
       * The arguments to forObject are the response name, the field name, no arguments, optional =
       * true and no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("me",
      "me", null, true, null))

      /**
       * readObject only calls the Me factory when the JSON object exists; otherwise it yields null
       * for me.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          me = reader.readObject<Me> (RESPONSE_FIELDS[0]) { reader -> Me(reader) }
      )
    }
  }

  /**
   * __typename is private: it is read during parsing but only takes part in equals, hashCode and
   * toString.
   */
  class Me(
    private val __typename: String,
    val comments: Comments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Me) return false

      return __typename == other.__typename
          && comments == other.comments
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + comments.hashCode()
      return result
    }

    override fun toString(): String = "Me(__typename=$__typename, comments=$comments)"

    companion object {
      /**
       * The arguments map has to match the comments(query: {...}) call in QUERY_DOCUMENT. Each
       * "Variable" entry tells Apollo to fill that argument from the operation variable of that
       * name, which is why the sortBy argument is bound to the sortedBy variable. The statuses
       * list is fixed, with the same five values as in the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("comments", "comments", mapOf<String, Any>("query" to
              mapOf<String, Any>("cursor" to mapOf<String, Any>("kind" to "Variable", "variableName" to
              "cursor"), "limit" to mapOf<String, Any>("kind" to "Variable", "variableName" to
              "limit"), "sortOrder" to mapOf<String, Any>("kind" to "Variable", "variableName" to
              "sortOrder"), "sortBy" to mapOf<String, Any>("kind" to "Variable", "variableName" to
              "sortedBy"), "statuses" to listOf<String>("NONE", "PREMOD", "REJECTED",
              "SYSTEM_WITHHELD", "ACCEPTED"), "excludeIgnored" to "true")), false, null)
      )

      /**
       * Both fields are declared non-optional, so a missing or null __typename or comments value
       * makes the !! throw NullPointerException during parsing.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          comments = reader.readObject<Comments> (RESPONSE_FIELDS[1]) { reader ->
              Comments(reader)
          }!!
      )
    }
  }

  /**
   * Holds no comment fields of its own; the page data sits in the Connection fragment under
   * fragments.
   */
  class Comments(
    private val __typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Comments) return false

      return __typename == other.__typename
          && fragments == other.fragments
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Comments(__typename=$__typename, fragments=$fragments)"

    class Fragments(
      val connection: Connection
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        return connection == other.connection
      }

      override fun hashCode(): Int {
        return connection.hashCode()
      }

      override fun toString(): String = "Fragments(connection=$connection)"

      companion object {
        /**
         * The __typename field lets the reader decide whether the fragment applies: Connection is
         * declared on CommentConnection, so it is read only when the typename matches.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment returns null when the typename does not match the fragment's type. The !!
         * then turns that case into a NullPointerException rather than an empty connection.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val connection = reader.readFragment<Connection>(RESPONSE_FIELDS[0]) { reader ->
              Connection(reader)
          }!!

          return Fragments(
              connection = connection
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments reads from the same reader rather than from a nested object, because the
       * fragment's fields sit next to __typename in the same JSON object. Only the first
       * RESPONSE_FIELDS entry is read here.
       */
      operator fun invoke(reader: ResponseReader): Comments = Comments(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  companion object {
    /**
     * Minified once when the companion object is initialised. The Connection fragment walks parent
     * links down to five levels and nests replies three levels deep, each replies list capped at
     * 1000 with ignored users excluded. The response readers only handle fields declared in the
     * RESPONSE_FIELDS arrays and the Connection reader, so the text and those declarations must
     * stay in step.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query LoadMoreMyCommentsQuery(\$cursor: Cursor, \$limit: Int, \$sortOrder: SORT_ORDER, " +
        "\$sortedBy: SORT_COMMENTS_BY) {\n" +
        "  me {\n" +
        "    __typename\n" +
        "    comments(query: {cursor: \$cursor, limit: \$limit, sortOrder: \$sortOrder, sortBy: " +
        "\$sortedBy, statuses: [NONE, PREMOD, REJECTED, SYSTEM_WITHHELD, ACCEPTED], " +
        "excludeIgnored: true}) {\n" +
        "      __typename\n" +
        "      ...Connection\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment Connection on CommentConnection {\n" +
        "  __typename\n" +
        "  nodes {\n" +
        "    __typename\n" +
        "    ...SingleComment\n" +
        "    parent {\n" +
        "      __typename\n" +
        "      id\n" +
        "      ...SingleComment\n" +
        "      parent {\n" +
        "        __typename\n" +
        "        id\n" +
        "        parent {\n" +
        "          __typename\n" +
        "          id\n" +
        "          parent {\n" +
        "            __typename\n" +
        "            id\n" +
        "            parent {\n" +
        "              __typename\n" +
        "              id\n" +
        "            }\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    replies(query: {limit: 1000, excludeIgnored: true}) {\n" +
        "      __typename\n" +
        "      nodes {\n" +
        "        __typename\n" +
        "        ...SingleComment\n" +
        "        replies(query: {limit: 1000, excludeIgnored: true}) {\n" +
        "          __typename\n" +
        "          nodes {\n" +
        "            __typename\n" +
        "            ...SingleComment\n" +
        "            replies(query: {limit: 1000, excludeIgnored: true}) {\n" +
        "              __typename\n" +
        "              nodes {\n" +
        "                __typename\n" +
        "                ...SingleComment\n" +
        "              }\n" +
        "              hasNextPage\n" +
        "              startCursor\n" +
        "              endCursor\n" +
        "            }\n" +
        "          }\n" +
        "          hasNextPage\n" +
        "          startCursor\n" +
        "          endCursor\n" +
        "        }\n" +
        "      }\n" +
        "      hasNextPage\n" +
        "      startCursor\n" +
        "      endCursor\n" +
        "    }\n" +
        "  }\n" +
        "  hasNextPage\n" +
        "  startCursor\n" +
        "  endCursor\n" +
        "}\n" +
        "fragment SingleComment on Comment {\n" +
        "  __typename\n" +
        "  id\n" +
        "  body\n" +
        "  richTextBody\n" +
        "  created_at\n" +
        "  status\n" +
        "  hasParent\n" +
        "  parent {\n" +
        "    __typename\n" +
        "    id\n" +
        "  }\n" +
        "  editing {\n" +
        "    __typename\n" +
        "    edited\n" +
        "    editableUntil\n" +
        "  }\n" +
        "  action_summaries {\n" +
        "    __typename\n" +
        "    count\n" +
        "    current_user {\n" +
        "      __typename\n" +
        "      id\n" +
        "      user {\n" +
        "        __typename\n" +
        "        ...User\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "  asset {\n" +
        "    id\n" +
        "    title\n" +
        "    url\n" +
        "    __typename\n" +
        "  }\n" +
        "  user {\n" +
        "    __typename\n" +
        "    ...User\n" +
        "  }\n" +
        "  replyCount\n" +
        "}\n" +
        "fragment User on User {\n" +
        "  __typename\n" +
        "  id\n" +
        "  username\n" +
        "  displayName\n" +
        "  action_summaries {\n" +
        "    __typename\n" +
        "    count\n" +
        "    current_user {\n" +
        "      __typename\n" +
        "      id\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    /**
     * Returns the same name as the query declaration in QUERY_DOCUMENT; the composer sends this
     * value as the operation name.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LoadMoreMyCommentsQuery"
    }
  }
}
