// Stand-in for the Algolia Kotlin API client (algoliasearch-client-kotlin 2.x), which no
// registry here serves: how much of each request the client logs.
package com.algolia.search.logging

enum class LogLevel {
    None, Info, Headers, Body, All
}
