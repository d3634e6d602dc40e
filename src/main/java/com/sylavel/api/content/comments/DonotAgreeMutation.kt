/*
 * Defines a GraphQL mutation that records a "don't agree" action on a comment item and turns the
 * server's reply into typed Kotlin objects. To build a request, the constructor values go through
 * the variables object, and composeRequestBody hands the operation to
 * OperationRequestBodyComposer. To read a reply, the parse overloads pass through
 * SimpleOperationResponseParser into responseFieldMapper, and Data.invoke then descends into
 * CreateDontAgree, Dontagree, User and Error. Each nested reader reads fields by index from its
 * RESPONSE_FIELDS array, so that array, the reads and the selection set in QUERY_DOCUMENT must
 * stay in step.
 */
package com.sylavel.api.content.comments

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.sylavel.api.content.comments.type.ACTION_ITEM_TYPE
import com.sylavel.api.content.comments.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the three mutation arguments; itemType is required, and message is wrapped in Input so
 * that "not provided" can differ from an explicit value.
 */
data class DonotAgreeMutation(
  val commentID: String,
  val message: Input<String?>,
  val itemType: ACTION_ITEM_TYPE
) : Mutation<DonotAgreeMutation.Data, DonotAgreeMutation.Data, Operation.Variables> {

  /**
   * Built once per instance as an anonymous object that reaches back into the enclosing mutation,
   * and marked transient so Java serialization skips it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() 
      {
      // Writes the variables JSON for the request body in the order commentID, message, itemType.
      override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller.invoke { writer ->
              writer.writeCustom("commentID", CustomType.ID, this@DonotAgreeMutation.commentID)
            // Only a defined Input adds a message entry; an undefined one leaves the key out
            // entirely rather than writing null.
            if (this@DonotAgreeMutation.message.defined) {
              writer.writeString("message",
                  this@DonotAgreeMutation.message.value)
            }
              // The enum is sent as its rawValue string, which has to match a value of the
              // server's ACTION_ITEM_TYPE enum.
              writer.writeString("itemType", this@DonotAgreeMutation.itemType.rawValue)
        }
      }

      // Unlike the marshaller, this map stores itemType as the enum object itself rather than its
      // rawValue, and the linked map keeps insertion order.
      override fun valueMap(): Map<String, Any?> {
          val map = linkedMapOf<String, Any?>()
          map["commentID"] = this@DonotAgreeMutation.commentID
        if (this@DonotAgreeMutation.message.defined) {
            map["message"] = this@DonotAgreeMutation.message.value
        }
        map["itemType"] = this@DonotAgreeMutation.itemType
          return map
      }
  }

  /**
   * Returns the fixed hash that identifies this operation to the server.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Returns the data unchanged, because the operation uses Data for both its data type parameters.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Gives the parser the entry point that reads the top-level createDontAgree object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
      return ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
    }
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a fresh okio Buffer so both byte forms share the BufferedSource
   * parsing path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default automatic persisted queries are off and the full query text is included, so the
   * server does not need the hash to be known ahead of time.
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
   * The mutation payload; the server fills dontagree on success or errors on failure, so either
   * one may be null.
   */
  data class CreateDontAgree(

      val __typename: String, 
    val dontagree: Dontagree? = null, 
    val errors: List<Error>? = null 
  ) {
    companion object {
      operator fun invoke(reader: ResponseReader): CreateDontAgree {
          // __typename is declared non-nullable, so a missing value throws NullPointerException
          // here instead of producing a partial object.
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val dontagree =
              reader.readObject<Dontagree>(RESPONSE_FIELDS[1]) { reader -> Dontagree.invoke(reader) }
          // A missing errors field gives null, but a null element inside the list throws
          // NullPointerException because of the non-null cast.
          val errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { reader ->
                        reader.readObject<Error> { reader -> Error.invoke(reader) }}?.map{ it!! }
          return CreateDontAgree(__typename,dontagree,errors
                )
      }
      /**
       * Indexes 0 to 2 match the reads above; reordering this array without updating them reads
       * the wrong fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,  null),
      ResponseField.forObject("dontagree", "dontagree", null, true,  null),
      ResponseField.forList("errors", "errors", null, true,  null)
      )}
  }
  /**
   * The stored "don't agree" record as the server returns it.
   */
  data class Dontagree(
      val __typename: String, 
      val id: String, 
      val message: String? = null, 
      val created_at: Any? = null, 
    val user: User? = null 
  ) {
    companion object {
      operator fun invoke(reader: ResponseReader): Dontagree {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // The cast needs index 1 to stay a custom-type field, and the ID is decoded through
          // whatever adapter is registered for CustomType.ID.
          val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as 
              ResponseField.CustomTypeField)!!
          val message = reader.readString(RESPONSE_FIELDS[2])
          // Read as Any, so its runtime type depends on the adapter registered for
          // CustomType.DATE; without one it stays the raw JSON value.
          val created_at = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as 
              ResponseField.CustomTypeField)
          val user = reader.readObject<User>(RESPONSE_FIELDS[4]) { reader -> User.invoke(reader) }
          return Dontagree(__typename,id,message,created_at,user
                )
      }
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,  null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("message", "message", null, true,  null),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      ResponseField.forObject("user", "user", null, true,  null)
      )}
  }
  /**
   * The author of the record; id and username are non-null, and displayName may be missing.
   */
  data class User(
      val __typename: String, 
      val id: String, 
      val username: String, 
      val displayName: String? = null 
  ) {
    companion object {
      operator fun invoke(reader: ResponseReader): User {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as 
              ResponseField.CustomTypeField)!!
          val username = reader.readString(RESPONSE_FIELDS[2])!!
          val displayName = reader.readString(RESPONSE_FIELDS[3])
          return User(__typename,id,username,displayName
                )
      }
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,  null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("username", "username", null, false,  null),
      ResponseField.forString("displayName", "displayName", null, true,  null)
      )}
  }
  /**
   * A server error given as a translation key for the client to look up, not as display text.
   */
  data class Error(
      val __typename: String, 
      val translation_key: String 
  ) {
    companion object {
      operator fun invoke(reader: ResponseReader): Error {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val translation_key = reader.readString(RESPONSE_FIELDS[1])!!
          return Error(__typename,translation_key
                )
      }
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,  null),
      ResponseField.forString("translation_key", "translation_key", null, false,  null)
      )}
  }
  /**
   * The root of the response; createDontAgree is the only field.
   */
  data class Data(
      val createDontAgree: CreateDontAgree 
  ) : Operation.Data {
    /**
     * Writes Data only into a normalized cache; the comments ApolloClient is built without one,
     * so nothing calls this.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        throw UnsupportedOperationException("no normalized cache for comment operations")

    companion object {
      operator fun invoke(reader: ResponseReader): Data {
          // createDontAgree is non-nullable, so a null root field throws here even when the errors
          // list would have explained the failure.
          val createDontAgree =
              reader.readObject<CreateDontAgree>(RESPONSE_FIELDS[0]) { reader -> CreateDontAgree.invoke(reader) }!!
          return Data(createDontAgree
                )
      }
      // The argument map mirrors the query text: one dontagree input object whose item_id,
      // item_type and message fields each name the variable they take their value from.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createDontAgree", "createDontAgree", 
              mapOf<String, Any>(          
          "dontagree" to mapOf<String, Any>(          
          "item_id" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "commentID"),
          "item_type" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "itemType"),
          "message" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "message"))), false,  null)
      )}
  }

  companion object {
    private const val OPERATION_ID: String =
        "3413fa018e15d3124576a7c5db6c433f5a93158c072760d395192e46fd28f0c1"

    /**
     * trimMargin strips the leading pipes, the ${'$'} escapes produce literal dollar signs in the
     * GraphQL, and the minifier collapses whitespace so the text sent matches what the hash was
     * computed over.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
          |mutation DonotAgree(${'$'}commentID: ID!, ${'$'}message: String, ${'$'}itemType: ACTION_ITEM_TYPE!) {
          |  createDontAgree(dontagree: {item_id: ${'$'}commentID, item_type: ${'$'}itemType, message: ${'$'}message}) {
          |    __typename
          |    dontagree {
          |      __typename
          |      id
          |      message
          |      created_at
          |      user {
          |        __typename
          |        id
          |        username
          |        displayName
          |      }
          |    }
          |    errors {
          |      __typename
          |      translation_key
          |    }
          |  }
          |}
        """.trimMargin()
    )

    /**
     * Must equal the operation name in QUERY_DOCUMENT, since the request body reports it alongside
     * the document.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DonotAgree"
    }
    }
}
