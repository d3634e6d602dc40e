// Stand-in for Algolia InstantSearch Android 3.x, which no registry here serves:
// connects the connections given to it and keeps them, so they can be undone together.
package com.algolia.instantsearch.core.connection

class ConnectionHandler(vararg connections: Connection) {

    private val connections = mutableListOf<Connection>()

    init {
        connections.forEach { plusAssign(it) }
    }

    operator fun plusAssign(connection: Connection) {
        if (!connection.isConnected) connection.connect()
        connections += connection
    }

    fun clear() {
        connections.forEach { it.disconnect() }
        connections.clear()
    }
}
