/*
 * Builds a GraphQL query that asks for the current user's comments and turns the JSON reply into
 * typed Kotlin objects. To send it, composeRequestBody hands this operation to
 * OperationRequestBodyComposer, which takes operationId(), queryDocument() and the variables
 * object's marshaller. To read the reply, every parse overload ends up in
 * SimpleOperationResponseParser, which calls responseFieldMapper. From there the chain runs
 * Data(reader) to Me(reader), Comments(reader), Fragments(reader) and finally Connection(reader),
 * and each step reads its fields in the order given by its RESPONSE_FIELDS array. The three
 * optional inputs are sent only when they are marked defined.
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
import com.sylavel.api.content.comments.type.SORT_COMMENTS_BY
import com.sylavel.api.content.comments.type.SORT_ORDER
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each Input is either defined or absent; an absent one is left out of both the variable map and
 * the JSON body, so the server applies its own default. Because this is a data class, two queries
 * with equal inputs compare equal.
 */
data class MyCommentsQuery(
        val limit: Input<Int>,
        val sortOrder: Input<SORT_ORDER>,
        val sortedBy: Input<SORT_COMMENTS_BY>
) : Query<MyCommentsQuery.Data, MyCommentsQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is both the raw and the wrapped result type, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * SimpleOperationResponseParser calls this mapper to build the root Data from the reply's data
     * object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
    }

    /**
     * The other three parse overloads all end up here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses autoPersistQueries = false and withQueryDocument = true, so the body carries the full
     * minified query text as well as the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * All composeRequestBody overloads delegate here, and the composer reads the id, document and
     * variables back from this operation.
     */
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

    data class Data(
        val me: Me?
    ) : Operation.Data {
        /**
         * Writes Data only into a normalized cache; the comments ApolloClient is built without one,
         * so nothing calls this.
         */
        override fun marshaller(): ResponseFieldMarshaller =
            throw UnsupportedOperationException("no normalized cache for comment operations")

      companion object {
        // The fourth argument, true, marks me as optional, so a null or missing me leaves Data.me
        // null instead of failing, and callers must handle that.
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("me", "me", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): Data {
          // readObject runs the lambda only when the object is present, so Me(reader) is never
          // given a null object.
          val me: Me? = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
            Me(reader)
          }

          return Data(
              me = me
          )
        }
      }
    }

    data class Me(
        val __typename: String,
        val comments: Comments
    ) {
        companion object {
          /**
           * The argument map mirrors the comments(query: {...}) arguments in QUERY_DOCUMENT. In
           * it, sortBy is bound to the variable named sortedBy, and the statuses list and
           * excludeIgnored are fixed values, so the two must be kept in step. The comments field
           * is marked non-optional (false).
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("comments", "comments",
                  mapOf(
                      "query" to mapOf(
                          "limit" to mapOf(
                              "kind" to "Variable",
                              "variableName" to "limit"
                          ),
                          "sortOrder" to mapOf(
                              "kind" to "Variable",
                              "variableName" to "sortOrder"
                          ),
                          "sortBy" to mapOf(
                              "kind" to "Variable",
                              "variableName" to "sortedBy"
                          ),
                          "statuses" to listOf("NONE", "PREMOD", "REJECTED", "SYSTEM_WITHHELD",
                              "ACCEPTED"),
                          "excludeIgnored" to "true"
                      )
                  ),
                  false, null)
          )

          operator fun invoke(reader: ResponseReader): Me {
            // The !! throws NullPointerException if the reply lacks __typename or has it as null.
            val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
            // A null or missing comments object throws here as well, because Me.comments is
            // non-null.
            val comments: Comments = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
              Comments(reader)
            }!!

            return Me(
                __typename = __typename,
                comments = comments
            )
          }
        }
    }

    data class Comments(
        val __typename: String,
        val fragments: Fragments
    ) {

        /**
         * Holds the Connection fragment, which is read from the same JSON object as its Comments
         * parent rather than from a nested one.
         */
        data class Fragments(val connection: Connection) {
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * readFragment is keyed on the __typename field, so Connection parses the fields
                 * of the current comments object. The !! fails if no fragment is produced.
                 */
                operator fun invoke(reader: ResponseReader): Comments.Fragments {
                    val connection: Connection = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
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
             * Reads __typename first and then passes the same reader to Fragments, so both the
             * plain fields and the Connection fragment come from one comments object.
             */
            operator fun invoke(reader: ResponseReader): Comments {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments: Fragments = Fragments(reader)


                return Comments(
                    __typename = __typename,
                    fragments = fragments
                )
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and passed to the request composer together with the rest of
         * the operation.
         */
        private val OPERATION_ID: String =
                "cad3fc06e6263754f447a30873d6730acb4454afbdc582890d95702396a03dec"

        /**
         * minify collapses the whitespace before the text is sent. Comment statuses are fixed to
         * five values, NONE, PREMOD, REJECTED, SYSTEM_WITHHELD and ACCEPTED, and ignored users are
         * excluded. Each node brings its parent chain five levels up, though only the first parent
         * carries SingleComment data. Replies are nested three levels deep with a limit of 1000
         * per level, so one top-level comment can bring back up to 1000 direct replies, each with
         * up to 1000 of its own. Every level also returns hasNextPage, startCursor and endCursor
         * for paging.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query MyCommentsQuery(${'$'}limit: Int, ${'$'}sortOrder: SORT_ORDER, ${'$'}sortedBy: SORT_COMMENTS_BY) {\n" +
              "  me {\n" +
              "    __typename\n" +
              "    comments(query: {limit: ${'$'}limit, sortOrder: ${'$'}sortOrder, sortBy: ${'$'}sortedBy, statuses: [NONE, PREMOD, REJECTED, SYSTEM_WITHHELD, ACCEPTED], excludeIgnored: true}) {\n" +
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
         * The returned name, MyCommentsQuery, matches the operation name declared at the top of
         * QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "MyCommentsQuery"
            }
        }
    }

    @Transient
    private val variables = object: Operation.Variables() {
        // Keys are the variable names used in the document, which is why the third key is sortedBy
        // and not sortBy.
        override fun valueMap(): Map<String, Any?> {
            val mutableMap = mutableMapOf<String, Any?>()
            // Only a defined Input adds a key, so a query built with all inputs absent yields an
            // empty map.
            if (limit.defined) {
                mutableMap["limit"] = limit.value
            }
            if (sortOrder.defined) {
                mutableMap["sortOrder"] = sortOrder.value
            }
            if (sortedBy.defined) {
                mutableMap["sortedBy"] = sortedBy.value
            }
            return mutableMap
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the same defined-only variables as valueMap, in the same order.
            return InputFieldMarshaller { writer ->
                if (limit.defined) {
                    // If limit is defined but holds null, null is passed to the writer as the
                    // value.
                    writer.writeInt("limit", limit.value)
                }
                if (sortOrder.defined) {
                    // Sort enums go over the wire as their rawValue strings. A defined Input that
                    // holds null gives a null rawValue through the ?. call.
                    writer.writeString("sortOrder", sortOrder.value?.rawValue)
                }
                if (sortedBy.defined) {
                    // Written under the variable name sortedBy, which the document maps onto the
                    // sortBy argument.
                    writer.writeString("sortedBy", sortedBy.value?.rawValue)
                }
            }
        }
    }
}
