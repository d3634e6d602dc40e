/*
 * Builds an Apollo GraphQL mutation that asks the server's createFlag field to flag an item, and
 * turns the reply into nested immutable data classes. The constructor values feed one variables
 * object, which both lists them as a map and writes them into the request that
 * OperationRequestBodyComposer assembles along with the query document. Replies go through
 * SimpleOperationResponseParser with this operation, and Data, CreateFlag, Flag, Error and User
 * each build themselves from a ResponseReader, reading by index from their own RESPONSE_FIELDS
 * array. Message and reason reach the server only when their Input is defined.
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
import com.sylavel.api.content.comments.type.FLAG_REASON
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Flags an item, identified by its ID and type, with an optional message and reason.
 */
class PostFlagMutation(
  val commentID: String,
  val message: Input<String> = Input.absent(),
  val reason: Input<FLAG_REASON> = Input.absent(),
  val itemType: ACTION_ITEM_TYPE
) : Mutation<PostFlagMutation.Data, PostFlagMutation.Data, Operation.Variables> {
  /**
   * Holds an anonymous object that reads the constructor properties each time it is called, so
   * valueMap and marshaller always agree with the values this mutation was built with.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // An absent Input leaves its key out of the map entirely, while a defined Input holding null
    // puts the key with a null value; commentID and itemType are always present.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        put("commentID", commentID)
        if (message.defined) {
          put("message", message.value)
        }
        if (reason.defined) {
          put("reason", reason.value)
        }
        put("itemType", itemType)
      }
    // Each written name must match a variable declared in QUERY_DOCUMENT; commentID goes through
    // the ID custom-type adapter, and both enums are sent as their rawValue strings.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          writer.writeCustom("commentID", CustomType.ID, commentID)
          if (message.defined) {
            writer.writeString("message", message.value)
          }
          if (reason.defined) {
            // A reason defined as null sends an explicit null rather than leaving the variable
            // out.
            writer.writeString("reason", reason.value?.rawValue)
          }
          writer.writeString("itemType", itemType.rawValue)
        }
  }

  override fun operationId(): String =
      "775804367c8b139ada9658419780d8b1a4339824c8c5148b37755eaf460f09a3"

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Hands each reader to Data's invoke operator, which starts the chain of nested reads.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that both ByteString overloads share the
   * BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The defaults send the full query text and do not request automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Compares the four constructor values, so two mutations built with the same arguments are
   * equal.
   */
  override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PostFlagMutation) return false
    return commentID == other.commentID &&
        message == other.message &&
        reason == other.reason &&
        itemType == other.itemType
  }

  /**
   * Combines the same four values in the same order as equals; for example, if commentID hashes to
   * 1 and the other three hash to 0, the result is 31, then 961, then 29791.
   */
  override fun hashCode(): Int {
    var result = commentID.hashCode()
    result = 31 * result + message.hashCode()
    result = 31 * result + reason.hashCode()
    result = 31 * result + itemType.hashCode()
    return result
  }

  override fun toString(): String =
      "PostFlagMutation(commentID=$commentID, message=$message, reason=$reason, itemType=$itemType)"

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PostFlag"
    }

    /**
     * trimMargin strips the leading bars, each ${"$"} produces a literal dollar sign, and minify
     * compacts the text; the selection set here must line up with the RESPONSE_FIELDS arrays
     * below.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation PostFlag(${"$"}commentID: ID!, ${"$"}message: String, ${"$"}reason:FLAG_REASON, ${"$"}itemType:ACTION_ITEM_TYPE!) {
        |  createFlag(flag: {item_id: ${"$"}commentID, item_type: ${"$"}itemType, message: ${"$"}message, reason: ${"$"}reason}) {
        |    __typename
        |    errors {
        |      __typename
        |      translation_key
        |    }
        |    flag {
        |      __typename
        |      id
        |      reason
        |      message
        |      created_at
        |      user {
        |        __typename
        |        id
        |        username
        |        displayName
        |      }
        |    }
        |  }
        |}
        """.trimMargin())
  }

  /**
   * Root of the parsed reply.
   */
  data class Data(
    val createFlag: CreateFlag
  ) : Operation.Data
  {
    /**
     * Writes Data only into a normalized cache; the comments ApolloClient is built without one,
     * so nothing calls this.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        throw UnsupportedOperationException("no normalized cache for comment operations")

    companion object {
      // The !! makes parsing throw when createFlag comes back null, which matches the field being
      // declared non-optional.
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          createFlag = reader.readObject<CreateFlag>(RESPONSE_FIELDS[0]) { reader ->
            CreateFlag.invoke(reader)
          }!!
          )
      }

      // The argument map mirrors the query: the flag input object takes each entry from a variable
      // by name, so these variableName strings must equal the keys put in valueMap.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createFlag", "createFlag", mapOf<String,
              Map<String, Map<String, String>>>("flag" to mapOf<String, Map<String, String>>("item_id" to
              mapOf<String, String>("kind" to "Variable", "variableName" to "commentID"),
              "item_type" to mapOf<String, String>("kind" to "Variable", "variableName" to "itemType"),
              "message" to mapOf<String, String>("kind" to "Variable", "variableName" to "message"),
              "reason" to mapOf<String, String>("kind" to "Variable", "variableName" to "reason"))), false, null))
    }
  }

  /**
   * The server reports failures through the errors list and success through flag, so both are
   * nullable.
   */
  data class CreateFlag(
    val __typename: String,
    val errors: List<Error>? = null,
    val flag: Flag? = null
  )
  {
    companion object {
      /**
       * A missing errors list stays null, but any null element inside a present list makes the map
       * step throw.
       */
      operator fun invoke(reader: ResponseReader): CreateFlag {
        return CreateFlag(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            errors = reader.readList<Error>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<Error> { reader ->
                Error.invoke(reader)
              }
            }?.map { it!! },
            flag = reader.readObject<Flag>(RESPONSE_FIELDS[2]) { reader ->
              Flag.invoke(reader)
            }
          )
      }

      /**
       * The order here fixes the indices that invoke reads: 0 is __typename, 1 is errors and 2 is
       * flag.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("errors", "errors", null, true, null),
          ResponseField.forObject("flag", "flag", null, true, null)
          )
    }
  }

  /**
   * created_at is typed Any because it is read through the DATE custom-type adapter, whose output
   * type depends on the adapters supplied at parse time.
   */
  data class Flag(
    val __typename: String,
    val id: String,
    val reason: String? = null,
    val message: String? = null,
    val created_at: Any? = null,
    val user: User? = null
  )
  {
    companion object {
      /**
       * The id field is cast to CustomTypeField because readCustomType needs the custom type that
       * forCustomType attached, so the cast holds only while RESPONSE_FIELDS[1] stays a
       * custom-type field.
       */
      operator fun invoke(reader: ResponseReader): Flag {
        return Flag(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                ResponseField.CustomTypeField)!!,
            reason = reader.readString(RESPONSE_FIELDS[2]),
            message = reader.readString(RESPONSE_FIELDS[3]),
            created_at = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as
                ResponseField.CustomTypeField),
            user = reader.readObject<User>(RESPONSE_FIELDS[5]) { reader ->
              User.invoke(reader)
            }
          )
      }

      /**
       * Fields marked non-optional here, __typename and id, are also the ones invoke unwraps with
       * !!.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("reason", "reason", null, true, null),
          ResponseField.forString("message", "message", null, true, null),
          ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
          ResponseField.forObject("user", "user", null, true, null)
          )
    }
  }

  /**
   * translation_key is required, so an error entry without it fails the whole parse.
   */
  data class Error(
    val __typename: String,
    val translation_key: String
  )
  {
    companion object {
      /**
       * Both fields are unwrapped with !!, so a null in either one throws during parsing.
       */
      operator fun invoke(reader: ResponseReader): Error {
        return Error(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            translation_key = reader.readString(RESPONSE_FIELDS[1])!!
          )
      }

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("translation_key", "translation_key", null, false, null)
          )
    }
  }

  /**
   * Only displayName may be missing; the other three are declared non-optional and unwrapped with
   * !!.
   */
  data class User(
    val __typename: String,
    val id: String,
    val username: String,
    val displayName: String? = null
  )
  {
    companion object {
      operator fun invoke(reader: ResponseReader): User {
        // Follows the same read pattern as Flag, with id decoded through the ID custom-type
        // adapter.
        return User(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                ResponseField.CustomTypeField)!!,
            username = reader.readString(RESPONSE_FIELDS[2])!!,
            displayName = reader.readString(RESPONSE_FIELDS[3])
          )
      }

      /**
       * Indices 0 through 3 must stay in this order because invoke reads them by position.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("username", "username", null, false, null),
          ResponseField.forString("displayName", "displayName", null, true, null)
          )
    }
  }
}
