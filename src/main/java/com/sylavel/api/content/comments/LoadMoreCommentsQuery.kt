/*
 * Builds a GraphQL query that fetches one page of comments for an asset, optionally under a parent
 * comment, with a limit, a sort order and field, and a cursor, and always asks the server to
 * exclude ignored comments. The constructor arguments reach the request through the variables
 * object: its marshaller writes them into the body that composeRequestBody builds with
 * OperationRequestBodyComposer, next to QUERY_DOCUMENT. On the way back, each parse overload ends
 * in SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then Comments,
 * then Fragments, then the shared Connection fragment. Equality and hashing use only the six
 * arguments.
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
 * assetId is required and is always sent. Each of the other five is written only when its Input is
 * defined. An undefined Input is left out of both the marshaller and valueMap, while a defined
 * Input holding null is still passed through.
 */
class LoadMoreCommentsQuery(
  val assetId: String,
  val parentId: Input<*>,
  val limit: Input<*>,
  val sortOrder: Input<*>,
  val sortedBy: Input<*>,
  val cursor: Input<*>
) : Query<LoadMoreCommentsQuery.Data, LoadMoreCommentsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
       override fun marshaller(): InputFieldMarshaller {
            // The names written here must match the $-variables declared in QUERY_DOCUMENT. limit
            // must hold an Int or null, sortOrder a SORT_ORDER and sortedBy a SORT_COMMENTS_BY;
            // any other type fails its cast with ClassCastException when the body is composed.
            return InputFieldMarshaller { writer ->
                writer.writeCustom("assetId", CustomType.ID, assetId)
                if (parentId.defined) {
                  // parentId and cursor go through the ID and CURSOR custom scalar types, so the
                  // ScalarTypeAdapters passed to composeRequestBody decide how they are encoded.
                  writer.writeCustom("parentId", CustomType.ID, parentId.value)
                }
                if (limit.defined) {
                  writer.writeInt("limit", limit.value as kotlin.Int?)
                }
                if (sortOrder.defined) {
                  // Enums are sent as their rawValue text, and the safe call turns a defined null
                  // enum into a null string.
                  writer.writeString("sortOrder", (sortOrder.value as SORT_ORDER?)?.rawValue)
                }
                if (sortedBy.defined) {
                  writer.writeString("sortedBy", (sortedBy.value as SORT_COMMENTS_BY?)?.rawValue)
                }
                if (cursor.defined) {
                  writer.writeCustom("cursor", CustomType.CURSOR, cursor.value)
                }
            }
      }

      // Unlike the marshaller, this map keeps raw values, so a defined sortOrder appears as the
      // SORT_ORDER object itself and not its rawValue. The key set follows the same defined
      // checks, so a query built with only assetId yields a one-entry map.
      override fun valueMap(): Map<String, Any?> {
        val valueMap = mutableMapOf<String, Any?>()
        valueMap.put("assetId", assetId)
        if (parentId.defined) {
          valueMap.put("parentId", parentId.value)
        }
        if (limit.defined) {
          valueMap.put("limit", limit.value)
        }
        if (sortOrder.defined) {
          valueMap.put("sortOrder", sortOrder.value)
        }
        if (sortedBy.defined) {
          valueMap.put("sortedBy", sortedBy.value)
        }
        if (cursor.defined) {
          valueMap.put("cursor", cursor.value)
        }
        
        return valueMap
      }
    }


      override fun name(): OperationName {
        return OPERATION_NAME
      }

      /**
       * Returns the fixed OPERATION_DEFINITION constant as the operation id instead of deriving
       * one from the query text.
       */
      override fun operationId(): String {
        return OPERATION_DEFINITION
      }


      /**
       * Hands out the text already minified when the companion object was initialised, so no
       * minifying happens per call.
       */
      override fun queryDocument(): String {
        return QUERY_DOCUMENT
      }

      override fun variables(): Operation.Variables {
        return variables
      }

      /**
       * Data serves as both the response data type and the wrapped type, so the value passes
       * through unchanged.
       */
      override fun wrapData(data: Data?): Data? {
        return data
      }

      /**
       * The parser calls this mapper with a reader positioned at the root data object, and
       * Data.invoke reads the comments field from there.
       */
      override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
          Data.invoke(responseReader)
        }
      }

      /**
       * The other three parse overloads all end here; the ByteString forms first copy the bytes
       * into a new okio Buffer.
       */
      override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
          SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

      override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
          parse(Buffer().write(byteString), scalarTypeAdapters)

      override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

      override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

      /**
       * The defaults are autoPersistQueries false and withQueryDocument true, so the full query
       * text is sent with the variables.
       */
      override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
          composeRequestBody(false, true, scalarTypeAdapters)

      override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

      override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
      ): ByteString {
        return OperationRequestBodyComposer.compose(
          this,
          autoPersistQueries,
          withQueryDocument,
          scalarTypeAdapters
        )
      }

      /**
       * Compares the Input wrappers themselves, so whether two queries match depends on Input's
       * own equals for defined versus undefined values.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadMoreCommentsQuery) return false

        if (assetId != other.assetId) return false
        if (parentId != other.parentId) return false
        if (limit != other.limit) return false
        if (sortOrder != other.sortOrder) return false
        if (sortedBy != other.sortedBy) return false
        if (cursor != other.cursor) return false

        return true
      }

      /**
       * Combines the same six properties as equals, in the same order, with the usual 31
       * multiplier, so equal queries hash alike.
       */
      override fun hashCode(): Int {
        var result = assetId.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + sortOrder.hashCode()
        result = 31 * result + sortedBy.hashCode()
        result = 31 * result + cursor.hashCode()
        return result
      }

      override fun toString(): String {
        return "LoadMoreCommentsQuery(assetId=$assetId, parentId=$parentId, limit=$limit, sortOrder=$sortOrder, sortedBy=$sortedBy, cursor=$cursor)"
      }

  /**
   * comments is nullable because its response field is declared optional (the true argument in
   * RESPONSE_FIELDS).
   */
  class Data(val comments: Comments?) : Operation.Data {
    /**
     * Writes Data only into a normalized cache; the comments ApolloClient is built without one,
     * so nothing calls this.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        throw UnsupportedOperationException("no normalized cache for comment operations")

    companion object {
      // Ties each argument of the comments field to a variable: asset_id reads assetId, parent_id
      // reads parentId, and sortBy reads sortedBy, even though the names differ. excludeIgnored is
      // fixed to the string true rather than taken from a variable.
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("comments", "comments",
      mapOf<String, Any?>("query" to mapOf<String, Any?>("limit" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "limit"), "asset_id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "assetId"), "parent_id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "parentId"), "sortOrder" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "sortOrder"), "sortBy" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "sortedBy"), "cursor" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "cursor"), "excludeIgnored" to "true")), true, null))
      operator fun invoke(reader: ResponseReader): Data {
            // A null comments object in the response gives a Data whose comments is null; a
            // present one is parsed by Comments.invoke with a reader scoped to that object.
            return Data(reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          Comments.invoke(reader)
        })
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (comments != other.comments) return false

      return true
    }

    override fun hashCode(): Int {
      return comments?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Data(comments=$comments)"
    }
  }

  class Comments(private val __typename: String, val fragments: Fragments) {
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))
      operator fun invoke(reader: ResponseReader): Comments {
        // __typename is declared non-null, so the !! throws NullPointerException if the response
        // leaves it out.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment is read through the same reader, because the Connection fields sit beside
        // __typename in the one comments object.
        val fragments = Fragments.invoke(reader)
        return Comments(__typename, fragments)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Comments) return false

      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return "Comments(__typename=$__typename, fragments=$fragments)"
    }

    /**
     * Wraps the Connection fragment so callers reach the page data as
     * comments.fragments.connection.
     */
    class Fragments(val connection: Connection) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        if (connection != other.connection) return false

        return true
      }

      override fun hashCode(): Int {
        return connection.hashCode()
      }

      override fun toString(): String {
        return "Fragments(connection=$connection)"
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
        operator fun invoke(reader: ResponseReader): Comments.Fragments {
          // readFragment is keyed on __typename. The !! makes parsing fail with
          // NullPointerException when no Connection is produced, so fragments is never null.
          return Comments.Fragments(reader.readFragment(RESPONSE_FIELDS[0]) { reader -> Connection.invoke(reader) }!!)
        }
      }
    }

  }
  companion object  {
    private val OPERATION_DEFINITION = "26089b2724c8b0fd898a6270e5825b05318394b5ae653f57a15dbe22a5c06a7f"

    /**
     * Minified once, when the companion object is initialised. The declared variables and the
     * comments(query: …) arguments must stay in step with the marshaller and with RESPONSE_FIELDS
     * in Data. Each comment node loads up to five levels of parent ids and replies nested three
     * levels deep, each level capped at limit 1000 with excludeIgnored true and its own
     * hasNextPage and cursors.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify( 
      "query LoadMoreCommentsQuery(${'$'}assetId: ID!, ${'$'}parentId: ID, ${'$'}limit: Int, ${'$'}sortOrder: SORT_ORDER, ${'$'}sortedBy: SORT_COMMENTS_BY, ${'$'}cursor: Cursor) {\n" +
          "  comments(query: {limit: ${'$'}limit, asset_id: ${'$'}assetId, parent_id: ${'$'}parentId, sortOrder: ${'$'}sortOrder, sortBy: ${'$'}sortedBy, cursor: ${'$'}cursor, excludeIgnored: true}) {\n" +
          "    __typename\n" +
          "    ...Connection\n" +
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
         * The name returned here matches the operation name written in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String {
            return "LoadMoreCommentsQuery"
          }
        }
      }
    }
