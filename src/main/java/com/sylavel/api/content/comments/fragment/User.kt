/*
 * Turns one GraphQL response object into immutable Kotlin values. User and its nested classes
 * Action_summary and Current_user each keep a private RESPONSE_FIELDS array and a companion invoke
 * that reads those fields by index from a ResponseReader. User's invoke passes each list element
 * to Action_summary, which passes current_user on to Current_user. Parsing therefore runs top-down
 * along the nesting shown in FRAGMENT_DEFINITION.
 */
package com.sylavel.api.content.comments.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.sylavel.api.content.comments.type.CustomType

data class User(
        val __typename: String,
        val id: String,
        val username: String,
        val displayName: String?,
        val action_summaries: List<Action_summary>
) {
    companion object {
        /**
         * Reads the fields strictly in RESPONSE_FIELDS order. A non-nullable field that arrives
         * null fails with a NullPointerException from !!, while displayName may stay null. The id
         * is read as an ID custom type typed Any and then cast to String.
         */
        operator fun invoke(reader: ResponseReader): User {
            return User(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String,
                    reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readList(RESPONSE_FIELDS[4]) { reader ->
                        reader.readObject {
                            // Action_summary parses each list element, and map with !! then
                            // rejects null elements, so a list such as [summary, null] throws.
                            User.Action_summary(it)
                        }
                    }!!.map { it!! }
            )
        }

        /**
         * These indexes must stay aligned with the reads in invoke. The fourth argument marks a
         * field optional, and only displayName sets it.
         */
        private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("username", "username", null, false, null),
                ResponseField.forString("displayName", "displayName", null, true, null),
                ResponseField.forList("action_summaries", "action_summaries", null, false, null)
        )
        /**
         * Its selections mirror the three RESPONSE_FIELDS arrays in this file.
         */
        val FRAGMENT_DEFINITION =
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
    }

    data class Action_summary(
            val __typename: String,
            val count: Int?,
            val current_user: Current_user?
    ) {
        companion object {
            operator fun invoke(reader: ResponseReader): Action_summary {
                // count and current_user are nullable, so they are read without !!.
                return Action_summary(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readInt(RESPONSE_FIELDS[1]),
                        reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                            Current_user(reader)
                        }
                )
            }

            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("count", "count", null, true, null),
                    ResponseField.forObject("current_user", "current_user", null, true, null)
            )
        }
    }

    data class Current_user(
            val __typename: String,
            val id: String
    ) {
        companion object {
            operator fun invoke(reader: ResponseReader): Current_user {
                // Uses the same ID read and String cast as User.
                return Current_user(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String
                )
            }

            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )
        }
    }
}
