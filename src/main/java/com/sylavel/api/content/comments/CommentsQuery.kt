/*
 * Defines a GraphQL query that fetches the comments of one asset and turns the JSON reply into
 * nested Kotlin objects. A caller builds CommentsQuery with an asset id and three optional inputs.
 * The Apollo runtime calls variables(), queryDocument() and composeRequestBody() to form the
 * request, then parse() reads the reply through responseFieldMapper(), which builds Data, then
 * Asset, then Comments and its Connection fragment. Each of these steps reads the fields listed in
 * its companion RESPONSE_FIELDS array, whose argument maps name the same variables that
 * variables() supplies.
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
 * Input wrappers let a caller leave limit, sort order and sort key out entirely; an Input that is
 * not defined is skipped in both the variable map and the written JSON, so the server sees no key
 * at all rather than a null.
 */
class CommentsQuery(
    assetId: String,
    limit: Input<Int>,
    sortOrder: Input<SORT_ORDER>,
    sortedBy: Input<SORT_COMMENTS_BY>
) : Query<CommentsQuery.Data, CommentsQuery.Data, Operation.Variables> {
    /**
     * The request body composer can send this id when automatic persisted queries are requested.
     */
    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * Data is returned unchanged because the raw and wrapped data types are the same class here.
     */
    override fun wrapData(data: Data?) = data

    override fun variables() = variables

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The scalar adapters convert custom scalars such as ID while the parser walks the JSON
     * stream.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so that the single stream-based overload does all
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * false, true means no persisted-query extension is added and the full query text is included.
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
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    val assetId: String
    val limit: Input<Int>
    val sortOrder: Input<SORT_ORDER>
    val sortedBy: Input<SORT_COMMENTS_BY>

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The query fields are read when this method is called, not when the object is built, so
        // the values set in init are already present.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // assetId is always included because the document declares it as a non-null ID!.
            result["assetId"] = this@CommentsQuery.assetId
            // An Input marked defined but holding null still adds the key, so the request carries
            // an explicit "limit": null; an Input that is not defined adds nothing.
            if (limit.defined) {
                result["limit"] = this@CommentsQuery.limit.value
            }
            if (sortOrder.defined) {
                result["sortOrder"] = this@CommentsQuery.sortOrder.value
            }
            if (sortedBy.defined) {
                result["sortedBy"] = this@CommentsQuery.sortedBy.value
            }
            return result
        }

        // Writes the same keys as valueMap, with the same defined checks, so both views of the
        // variables stay in step.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeCustom("assetId", CustomType.ID, assetId)
                if (limit.defined) {
                    writer.writeInt("limit", limit.value)
                }
                if (sortOrder.defined) {
                    // Enums are sent as their rawValue strings; a defined Input holding a null
                    // enum writes a null value.
                    writer.writeString("sortOrder", sortOrder.value?.rawValue)
                }
                if (sortedBy.defined) {
                    writer.writeString("sortedBy", sortedBy.value?.rawValue)
                }
            }
        }
    }

    /**
     * Entry point the response parser uses to build the top-level Data from a reader positioned on
     * the "data" object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke<Data> { reader -> Data.invoke(reader) }
    }

    /**
     * asset is nullable, so a reply with no asset for the given id yields Data(asset = null)
     * rather than an error.
     */
    data class Data(
        val asset: Asset?
    ) : Operation.Data {
        /**
         * Writes Data only into a normalized cache; the comments ApolloClient is built without one,
         * so nothing calls this.
         */
        override fun marshaller(): ResponseFieldMarshaller =
            throw UnsupportedOperationException("no normalized cache for comment operations")

        companion object {
            // The argument map ties the asset field's id argument to the assetId variable, and
            // true marks the field as optional.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("asset", "asset", mapOf<String, Any>(
                    "id" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "assetId"
                    )
                ), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    asset = reader.readObject<Asset>(RESPONSE_FIELDS[0]) { reader: ResponseReader -> Asset(reader) }

                )
            }
        }
    }

    data class Asset(
        val __typename: String,
        val comments: Comments?
    ) {
        companion object {
            /**
             * These argument maps mirror the comments arguments in QUERY_DOCUMENT and must change
             * along with it; note that the variable sortedBy feeds the argument key sortBy, and
             * excludeIgnored is a fixed literal rather than a variable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("comments", "comments", mapOf<String, Any>(
                    "query" to mapOf<String, Any>(
                        "limit" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "limit"
                        ),
                        "asset_id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "assetId"
                        ),
                        "sortOrder" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "sortOrder"
                        ),
                        "sortBy" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "sortedBy"
                        ),
                        "excludeIgnored" to "true"
                    )
                ), true, null)
            )

            operator fun invoke(reader: ResponseReader): Asset {
                return Asset(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,

                    comments = reader.readObject<Comments>(RESPONSE_FIELDS[1]) { reader: ResponseReader ->
                        Comments.invoke(reader)
                    }
                )
            }
        }
    }

    data class Comments(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Holds the Connection fragment that is read from the same JSON object as its enclosing
         * Comments.
         */
        data class Fragments(
            val connection: Connection
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename", "__typename",
                        null
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(

                        connection = reader.readFragment<Connection>(RESPONSE_FIELDS[0]) { reader: ResponseReader ->
                            Connection.invoke(
                                reader
                            )
                        }!!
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
             * The same reader is passed on to Fragments, so Connection reads its fields from this
             * comments object rather than from a nested one.
             */
            operator fun invoke(reader: ResponseReader): Comments {
                return Comments(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,

                    fragments = Fragments.invoke(reader)
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID = "1b83984b17cc73d3a066bbfc86e4bbf270edecf3f208c3df1f5fa827c5fb41b8"
        /**
         * ${'$'} produces a literal dollar sign inside the raw string, and the minifier collapses
         * whitespace before the text is sent. The Connection fragment walks parent links up to
         * five levels above each node and nests replies three levels deep, each level asking for
         * up to 1000 items and reporting its own page cursors.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
    query CommentsQuery(${'$'}assetId: ID!, ${'$'}limit: Int, ${'$'}sortOrder: SORT_ORDER, ${'$'}sortedBy: SORT_COMMENTS_BY) {
      asset(id:${'$'}assetId) {
        __typename
        comments(query: {limit: ${'$'}limit, asset_id: ${'$'}assetId, sortOrder: ${'$'}sortOrder, sortBy: ${'$'}sortedBy, excludeIgnored: true}) {
          __typename
          ...Connection
        }
      }
    }
    fragment Connection on CommentConnection {
      __typename
      nodes {
        __typename
        ...SingleComment
        parent {
          __typename
          id
          ...SingleComment
          parent {
            __typename
            id
            parent {
              __typename
              id
              parent {
                __typename
                id
                parent {
                  __typename
                  id
                }
              }
            }
          }
        }
        replies(query: {limit: 1000, excludeIgnored: true}) {
          __typename
          nodes {
            __typename
            ...SingleComment
            replies(query: {limit: 1000, excludeIgnored: true}) {
              __typename
              nodes {
                __typename
                ...SingleComment
                replies(query: {limit: 1000, excludeIgnored: true}) {
                  __typename
                  nodes {
                    __typename
                    ...SingleComment
                  }
                  hasNextPage
                  startCursor
                  endCursor
                }
              }
              hasNextPage
              startCursor
              endCursor
            }
          }
          hasNextPage
          startCursor
          endCursor
        }
      }
      hasNextPage
      startCursor
      endCursor
    }
    fragment SingleComment on Comment {
      __typename
      id
      body
      richTextBody
      created_at
      status
      hasParent
      parent {
        __typename
        id
      }
      editing {
        __typename
        edited
        editableUntil
      }
      action_summaries {
        __typename
        count
        current_user {
          __typename
          id
          user {
            __typename
            ...User
          }
        }
      }
      asset {
        id
        title
        url
        __typename
      }
      user {
        __typename
        ...User
      }
      replyCount
    }
    fragment User on User {
      __typename
      id
      username
      displayName
      action_summaries {
        __typename
        count
        current_user {
          __typename
          id
        }
      }
    }
  """.trimIndent()
        )
        /**
         * Returns the operation name declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CommentsQuery"
            }
        }
    }

    /**
     * The fields are assigned here, after the variables object was created above; this order works
     * only because that object reads the fields when it is called.
     */
    init {
        this.assetId = assetId
        this.limit = limit
        this.sortOrder = sortOrder
        this.sortedBy = sortedBy
    }
}
