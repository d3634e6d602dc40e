/*
 * Builds Apollo GraphQL clients for one fixed server URL. The custom scalars CURSOR and DATE map
 * to plain Kotlin strings in both directions, and the HTTP stack is whatever OkHttpClient the
 * caller passes in.
 */
package com.sylavel.coraltalk

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.sylavel.api.content.comments.type.CustomType
import okhttp3.OkHttpClient

class ApolloUtil(private val serverUrl: String) {

    /**
     * Decode passes a GraphQL string through unchanged and returns an empty string for any other
     * scalar kind, such as a number.
     */
    private val cursorStringCustomTypeAdapter = object : CustomTypeAdapter<String> {
        override fun encode(value: String): CustomTypeValue<*> = CustomTypeValue.GraphQLString(value)
        override fun decode(value: CustomTypeValue<*>): String = if (value is CustomTypeValue.GraphQLString) value.value as String else ""
    }

    /**
     * Follows the same rules as the cursor adapter, so dates are never parsed here.
     */
    private val dateStringCustomTypeAdapter = object : CustomTypeAdapter<String> {
        override fun encode(value: String): CustomTypeValue<*> = CustomTypeValue.GraphQLString(value)
        override fun decode(value: CustomTypeValue<*>): String = if (value is CustomTypeValue.GraphQLString) value.value as String else ""
    }

    /**
     * Builds an ApolloClient that runs on the given OkHttpClient
     */
    fun getApolloClient(okHttpClient: OkHttpClient): ApolloClient {
        // Dates and cursors stay the server's strings.
        return ApolloClient
            .builder()
            .serverUrl(serverUrl)
            .addCustomTypeAdapter(CustomType.CURSOR, cursorStringCustomTypeAdapter)
            .addCustomTypeAdapter(CustomType.DATE, dateStringCustomTypeAdapter)
            .okHttpClient(okHttpClient)
            .build()
    }

}
