/*
 * Apollo GraphQL query that asks for one asset's total comment count and closed flag, looked up by
 * asset id. The asset_id is its only variable: it fills the variable map, is written as the custom
 * ID scalar, and alone decides equality and hashing. Responses go through the shared response
 * parser, which calls responseFieldMapper to build Data, and Data in turn reads the nullable asset
 * object into Asset. The marshallers run the same path in reverse, writing fields by the positions
 * in each RESPONSE_FIELDS array.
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
import com.sylavel.api.content.comments.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class CommentCountQuery(
  val asset_id: String
) : Query<CommentCountQuery.Data, CommentCountQuery.Data, Operation.Variables>  {

  /**
   * Marked transient so Java serialization of the query skips this anonymous object.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any> =
          mapOf(
              "asset_id" to asset_id
              )

      // Writes asset_id through the adapter for CustomType.ID, so the scalar adapter in use
      // decides how the id appears in the request JSON.
      override fun marshaller(): InputFieldMarshaller {
              return InputFieldMarshaller { writer ->
                  writer.writeCustom("asset_id", CustomType.ID,
                          asset_id)
              }
          }
    }

  /**
   * Fixed id that names this operation to the server, used together with the query text or in its
   * place.
   */
  override fun operationId(): String = "2297cb327077067c6d84215c9430f3dbac26c7942373239a58dc8963317d0287"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed and the wrapped type here, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so byte and stream inputs share one parsing path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body carries the full query text and does not use automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )
  }

  /**
   * Only asset_id is compared, so two CommentCountQuery("a1") instances are equal and have the
   * same hashCode.
   */
  override fun equals(other: Any?): Boolean =
      if (this === other) true
      else if (other !is CommentCountQuery) false
      else !(asset_id != other.asset_id)

  override fun hashCode(): Int = asset_id.hashCode()

  override fun toString(): String =
      "CommentCountQuery(asset_id=" + asset_id + ")"

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // Called by the parser with a reader positioned at the response's data object.
    return ResponseFieldMapper{ Data.invoke(it) }
  }

  data class Data(
    val asset: Asset?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], asset?.marshaller())
    }

    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (other !is Data) false
        else !(asset != other.asset)

    override fun hashCode(): Int = asset?.hashCode() ?: 0

    @Suppress("UNCHECKED_CAST")
    companion object {
      operator fun invoke(reader: ResponseReader) : Data {
        return Data(
          asset = reader.readObject<Asset>(RESPONSE_FIELDS[0]) {
            Asset(it)
          }
        )
      }

      /**
       * The asset field takes its id argument from the asset_id variable by name and is marked
       * nullable, so a null asset parses to Data(asset = null).
       */
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forObject("asset", "asset",
                mapOf(
                  "id" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "asset_id"
                    )
                  ), true, null)

            )
    }
  }

  data class Asset(
    private val __typename: String,
    val totalCommentCount: Int?,
    val isClosed: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Null is written as-is, which the nullable totalCommentCount field allows.
      writer.writeInt(RESPONSE_FIELDS[1], totalCommentCount)
      writer.writeBoolean(RESPONSE_FIELDS[2], isClosed)
    }

    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (other !is Asset) false
        else (!(__typename != other.__typename))
            .and(!(totalCommentCount != other.totalCommentCount))
            .and(!(isClosed != other.isClosed))

    /**
     * Uses Kotlin's nullable hashCode, so a null totalCommentCount contributes 0: for example ((h
     * * 31) + 0) * 31 + isClosed.hashCode().
     */
    override fun hashCode(): Int = ((__typename.hashCode()
      * 31 + totalCommentCount.hashCode())
      * 31 + isClosed.hashCode())

    @Suppress("UNCHECKED_CAST")
    companion object {
      // __typename and isClosed are declared non-null, so a missing value in the response throws
      // NullPointerException at the !!.
      operator fun invoke(reader: ResponseReader): Asset {
        return Asset(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          totalCommentCount = reader.readInt(RESPONSE_FIELDS[1]),
          isClosed = reader.readBoolean(RESPONSE_FIELDS[2])!!
        )
      }

      // Order matters: the indices 0 to 2 used by invoke and marshaller point into this array.
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("totalCommentCount", "totalCommentCount", null, true, null),
            ResponseField.forBoolean("isClosed", "isClosed", null, false, null)
            )
    }
  }

  companion object {
    private val OPERATION_NAME = object : OperationName {
      // Returns the same name that the query document declares after the query keyword.
      override fun name(): String = "CommentCount"
    }

    /**
     * Minified once when the class loads; each \$ keeps a literal dollar sign so Kotlin does not
     * treat the GraphQL variable as a string template.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query CommentCount(\$asset_id: ID!) {\n"
        + "  asset(id: \$asset_id) {\n"
        + "    __typename\n"
        + "    totalCommentCount\n"
        + "    isClosed\n"
        + "  }\n"
        + "}")
  }
}
