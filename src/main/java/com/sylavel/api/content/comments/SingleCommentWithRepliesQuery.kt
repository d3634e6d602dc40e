/*
 * Fetches one comment by id over GraphQL together with up to three levels of its replies, and maps
 * the JSON response into typed Kotlin objects. The query class gives the Apollo runtime the
 * operation name, the minified document and the single id variable, and routes both request-body
 * composition and response parsing through Apollo helpers. Parsing enters at Data, which reads
 * "comment" and hands the reader down the chain Comment → Replies → Node → Replies1 → Node1 →
 * Replies2 → Node2. At each level the fields selected by the SingleComment fragment are read from
 * the same object. Each companion holds a RESPONSE_FIELDS array that its invoke reads by index, so
 * array order and the indexes in invoke must stay in step.
 */
package com.sylavel.api.content.comments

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
import com.sylavel.api.content.comments.fragment.SingleComment
import com.sylavel.api.content.comments.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query operation keyed only by the comment id. Because only id is a constructor property, two
 * instances with the same id are equal and hash alike. The three type arguments say the parsed
 * data, the wrapped data and the variables type.
 */
data class SingleCommentWithRepliesQuery(
    val id: String
) : Query<SingleCommentWithRepliesQuery.Data, SingleCommentWithRepliesQuery.Data, Operation.Variables> {
    companion object {
        /**
         * Must stay equal to the operation name written in QUERY_DOCUMENT, since both describe the
         * same operation to the server.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "SingleCommentWithReplies"
        }

        /**
         * trimMargin strips everything up to each leading pipe, and minify then collapses the
         * whitespace; ${'$'} emits a literal dollar sign where a bare one would start a Kotlin
         * string template. The SingleComment and User fragment definitions are appended because
         * the server needs every fragment a query spreads. Nesting stops at the third replies
         * selection, so a root comment plus three reply levels is the most one request returns; a
         * fourth-level reply shows up only through the replyCount of its parent at the deepest
         * level.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query SingleCommentWithReplies(${'$'}id: ID!) {
            |  comment(id: ${'$'}id) {
            |    __typename
            |    ...SingleComment
            |    replies(query: {limit: 1000, excludeIgnored: true}) {
            |      __typename
            |      nodes {
            |        __typename
            |        ...SingleComment
            |        replies(query: {limit: 1000, excludeIgnored: true}) {
            |          __typename
            |          nodes {
            |            __typename
            |            ...SingleComment
            |            replies(query: {limit: 1000, excludeIgnored: true}) {
            |              __typename
            |              nodes {
            |                __typename
            |                ...SingleComment
            |              }
            |              hasNextPage
            |              startCursor
            |              endCursor
            |            }
            |          }
            |          hasNextPage
            |          startCursor
            |          endCursor
            |        }
            |      }
            |      hasNextPage
            |      startCursor
            |      endCursor
            |    }
            |  }
            |}
            |fragment SingleComment on Comment {
            |  __typename
            |  id
            |  body
            |  richTextBody
            |  created_at
            |  status
            |  hasParent
            |  parent {
            |    __typename
            |    id
            |  }
            |  editing {
            |    __typename
            |    edited
            |    editableUntil
            |  }
            |  action_summaries {
            |    __typename
            |    count
            |    current_user {
            |      __typename
            |      id
            |      user {
            |        __typename
            |        ...User
            |      }
            |    }
            |  }
            |  asset {
            |    id
            |    title
            |    url
            |    __typename
            |  }
            |  user {
            |    __typename
            |    ...User
            |  }
            |  replyCount
            |}
            |fragment User on User {
            |  __typename
            |  id
            |  username
            |  displayName
            |  action_summaries {
            |    __typename
            |    count
            |    current_user {
            |      __typename
            |      id
            |    }
            |  }
            |}
            """.trimMargin()
        )
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes id as the ID custom scalar, so the ScalarTypeAdapters passed when composing the
        // request body decide how it is encoded.
        override fun marshaller() = InputFieldMarshaller { writer ->
            writer.writeCustom("id", CustomType.ID, id)
        }

        // Same single entry as the marshaller, returned as a fresh map on each call.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>("id" to id)
    }

    /**
     * Fixed operation identifier returned to the Apollo runtime, which can send it in place of the
     * document text when persisted queries are requested.
     */
    override fun operationId() = "53d1ba3a3bbe11a1fbb4b55683cc020ab80ec55f85122b5718123624f1a46600"

    override fun name() = OPERATION_NAME

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * The raw and wrapped data types are both Data, so the parsed value is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?) = data

    override fun variables(): Operation.Variables = variables

    /**
     * Parsing entry point: the runtime hands its reader for the response's data object to Data's
     * companion invoke.
     */
    override fun responseFieldMapper() = ResponseFieldMapper { responseReader -> Data(responseReader) }

    /**
     * SimpleOperationResponseParser reads the JSON from source and builds Data through
     * responseFieldMapper, using the given adapters for the ID and CURSOR scalars.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so they go through the same BufferedSource path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default adapters; callers that need custom handling of the CURSOR scalar must call
     * the overload that takes adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults to no automatic persisted queries and to including the full document text in the
     * body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Every composeRequestBody overload ends here; the body carries the operation name, the id
     * variable and, depending on the flags, the document text and operationId.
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

    /**
     * Root of the parsed result. comment is null when the response holds null for the comment
     * field.
     */
    data class Data(
        val comment: Comment?
    ) : Operation.Data {
        /**
         * Writes Data only into a normalized cache; the comments ApolloClient is built without one,
         * so nothing calls this.
         */
        override fun marshaller(): ResponseFieldMarshaller =
            throw UnsupportedOperationException("no normalized cache for comment operations")

        companion object {
            // The single "comment" field takes its id argument from the operation variable named
            // "id" rather than from a literal, matching comment(id: $id) in the document.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "comment",
                    "comment",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "id"
                        )
                    ),
                    true,
                    null)
            )

            // readObject returns null for a null comment; otherwise it opens a nested reader on
            // that object and builds a Comment from it.
            operator fun invoke(reader: ResponseReader): Data {
                val comment = reader.readObject<Comment>(RESPONSE_FIELDS[0]) { reader ->
                    Comment(reader)
                }
                return Data(comment)
            }
        }
    }

    /**
     * The requested comment itself. Its replies are required, and its own data such as body and
     * user sits in fragments.
     */
    data class Comment(
        val __typename: String,
        val replies: Replies,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * Index 0 is __typename and index 1 is replies. The replies arguments repeat the
             * document's literal limit of 1000 and excludeIgnored true, written as strings.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null),
                ResponseField.forObject(
                    "replies",
                    "replies",
                    mapOf(
                    "query" to mapOf<String, String>(
                        "limit" to "1000",
                        "excludeIgnored" to "true"
                    )
                    ),
                    false,
                    null),
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null)
            )

            /**
             * Reads __typename, then replies, then the fragment fields, all from this comment's
             * reader; the !! calls throw NullPointerException if the response has null for
             * __typename or replies.
             */
            operator fun invoke(reader: ResponseReader): Comment {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val replies = reader.readObject<Replies>(RESPONSE_FIELDS[1]) { reader ->
                    Replies(reader)
                }!!
                // Fragments reads from the same reader rather than a nested one, because a
                // fragment spread puts its fields directly on the comment object.
                val fragments = Fragments(reader)
                return Comment(__typename, replies, fragments)
            }
        }

        /**
         * Holds the SingleComment fragment view of a comment, covering the fields listed in the
         * SingleComment fragment of the document.
         */
        data class Fragments(
            val singleComment: SingleComment
        ) {
            companion object {
                /**
                 * A fragment entry keyed on __typename, which the reader uses when it resolves the
                 * fragment on the current object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // A null fragment result throws NullPointerException through !!, so every
                    // comment object must yield a SingleComment.
                    val singleComment = reader.readFragment<SingleComment>(RESPONSE_FIELDS[0]) { reader ->
                        SingleComment(reader)
                    }!!
                    return Fragments(singleComment)
                }
            }
        }
    }

    /**
     * One page of direct replies to the top-level comment. hasNextPage and the two cursors let a
     * caller ask for more than the 1000 requested here; the cursors are CURSOR custom scalars,
     * typed Any and allowed to be null.
     */
    data class Replies(
        val __typename: String,
        val nodes: List<Node>,
        val hasNextPage: Boolean,
        val startCursor: Any?,
        val endCursor: Any?
    ) {
        companion object {
            /**
             * Order here is the contract for invoke: 0 __typename, 1 nodes, 2 hasNextPage, 3
             * startCursor, 4 endCursor.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null),
                ResponseField.forList(
                    "nodes",
                    "nodes",
                    null,
                    false,
                    null),
                ResponseField.forBoolean("hasNextPage",
                    "hasNextPage",
                    null,
                    false,
                    null),
                ResponseField.forCustomType("startCursor",
                    "startCursor",
                    null,
                    true,
                    CustomType.CURSOR,
                    null),
                ResponseField.forCustomType("endCursor",
                    "endCursor",
                    null,
                    true,
                    CustomType.CURSOR,
                    null)
            )

            operator fun invoke(reader: ResponseReader): Replies {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each list item opens its own object reader and becomes a Node. A null list fails
                // at the first !!, a null item fails in map { it!! }, and an empty list gives
                // empty nodes.
                val nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<Node> { reader ->
                        Node(reader)
                    }
                }!!.map { it!! }
                // hasNextPage is required, so a missing or null value throws rather than
                // defaulting to false.
                val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!
                // The cast is needed because the array is typed as ResponseField, while
                // readCustomType takes a CustomTypeField so it can look up the adapter for CURSOR.
                val startCursor = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                val endCursor = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                return Replies(__typename, nodes, hasNextPage, startCursor, endCursor)
            }
        }
    }

    /**
     * A first-level reply. Same shape as Comment, but its replies are a Replies1 page, one level
     * deeper.
     */
    data class Node(
        val __typename: String,
        val replies: Replies1,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * Same layout as Comment's fields: index 0 is __typename and index 1 is replies with
             * the same 1000 and excludeIgnored arguments.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null),
                ResponseField.forObject(
                    "replies",
                    "replies",
                    mapOf(
                    "query" to mapOf<String, String>(
                        "limit" to "1000",
                        "excludeIgnored" to "true"
                    )
                    ),
                    false,
                    null),
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null)
            )

            /**
             * Same read order as Comment.invoke, with the nested replies parsed as Replies1.
             */
            operator fun invoke(reader: ResponseReader): Node {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val replies = reader.readObject<Replies1>(RESPONSE_FIELDS[1]) { reader ->
                    Replies1(reader)
                }!!
                val fragments = Fragments(reader)
                return Node(__typename, replies, fragments)
            }
        }

        /**
         * SingleComment view of a first-level reply, read the same way as for the top-level
         * comment.
         */
        data class Fragments(
            val singleComment: SingleComment
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // Throws through !! if the fragment reads as null.
                    val singleComment = reader.readFragment<SingleComment>(RESPONSE_FIELDS[0]) { reader ->
                        SingleComment(reader)
                    }!!
                    return Fragments(singleComment)
                }
            }
        }
    }

    /**
     * Page of second-level replies, read with the same field layout and null rules as Replies.
     */
    data class Replies1(
        val __typename: String,
        val nodes: List<Node1>,
        val hasNextPage: Boolean,
        val startCursor: Any?,
        val endCursor: Any?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null),
                ResponseField.forList(
                    "nodes",
                    "nodes",
                    null,
                    false,
                    null),
                ResponseField.forBoolean("hasNextPage",
                    "hasNextPage",
                    null,
                    false,
                    null),
                ResponseField.forCustomType("startCursor",
                    "startCursor",
                    null,
                    true,
                    CustomType.CURSOR,
                    null),
                ResponseField.forCustomType("endCursor",
                    "endCursor",
                    null,
                    true,
                    CustomType.CURSOR,
                    null)
            )

            /**
             * Identical steps to Replies.invoke, except that items become Node1.
             */
            operator fun invoke(reader: ResponseReader): Replies1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val nodes = reader.readList<Node1>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<Node1> { reader ->
                        Node1(reader)
                    }
                }!!.map { it!! }
                val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!
                val startCursor = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                val endCursor = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                return Replies1(__typename, nodes, hasNextPage, startCursor, endCursor)
            }
        }
    }

    /**
     * A second-level reply; its replies page is Replies2, the last level the document selects.
     */
    data class Node1(
        val __typename: String,
        val replies: Replies2,
        val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null),
                ResponseField.forObject(
                    "replies",
                    "replies",
                    mapOf(
                    "query" to mapOf<String, String>(
                        "limit" to "1000",
                        "excludeIgnored" to "true"
                    )
                    ),
                    false,
                    null),
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null)
            )

            /**
             * Reads __typename, then the Replies2 page, then the fragment fields from the same
             * reader.
             */
            operator fun invoke(reader: ResponseReader): Node1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val replies = reader.readObject<Replies2>(RESPONSE_FIELDS[1]) { reader ->
                    Replies2(reader)
                }!!
                val fragments = Fragments(reader)
                return Node1(__typename, replies, fragments)
            }
        }

        /**
         * SingleComment view of a second-level reply.
         */
        data class Fragments(
            val singleComment: SingleComment
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // Throws through !! if the fragment reads as null.
                    val singleComment = reader.readFragment<SingleComment>(RESPONSE_FIELDS[0]) { reader ->
                        SingleComment(reader)
                    }!!
                    return Fragments(singleComment)
                }
            }
        }
    }

    /**
     * Page of third-level replies, the deepest page in the response. It has the same layout as
     * Replies and Replies1, so cursor paging still works at this level.
     */
    data class Replies2(
        val __typename: String,
        val nodes: List<Node2>,
        val hasNextPage: Boolean,
        val startCursor: Any?,
        val endCursor: Any?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null),
                ResponseField.forList(
                    "nodes",
                    "nodes",
                    null,
                    false,
                    null),
                ResponseField.forBoolean("hasNextPage",
                    "hasNextPage",
                    null,
                    false,
                    null),
                ResponseField.forCustomType("startCursor",
                    "startCursor",
                    null,
                    true,
                    CustomType.CURSOR,
                    null),
                ResponseField.forCustomType("endCursor",
                    "endCursor",
                    null,
                    true,
                    CustomType.CURSOR,
                    null)
            )

            /**
             * Same steps as the other replies pages, with items built as Node2.
             */
            operator fun invoke(reader: ResponseReader): Replies2 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val nodes = reader.readList<Node2>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<Node2> { reader ->
                        Node2(reader)
                    }
                }!!.map { it!! }
                val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!
                val startCursor = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                val endCursor = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                return Replies2(__typename, nodes, hasNextPage, startCursor, endCursor)
            }
        }
    }

    // Deepest reply level: the query selects no further replies here.
    data class Node2(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Only index 0 is read below; there is no replies entry because the document asks for none
         * at this depth.
         */
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null),
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null)
            )

            /**
             * Reads __typename and then the fragment fields; a non-zero replyCount inside the
             * fragment can point to replies this query did not fetch.
             */
            operator fun invoke(reader: ResponseReader): Node2 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return Node2(__typename, fragments)
            }
        }

        /**
         * SingleComment view of a third-level reply.
         */
        data class Fragments(
            val singleComment: SingleComment
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // Throws through !! if the fragment reads as null, as at every other level.
                    val singleComment = reader.readFragment<SingleComment>(RESPONSE_FIELDS[0]) { reader ->
                        SingleComment(reader)
                    }!!
                    return Fragments(singleComment)
                }
            }
        }
    }
}
