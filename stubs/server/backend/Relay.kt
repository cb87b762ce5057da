// Back-end stand-in: the real-time side of the stand-in server, a socket.io server (netty-socketio)
// that relays the app's events between its clients: a user's stream_location reaches those who
// watch that user as new_location, and the server's pushes reach an account as remote_notification.
@file:Suppress("UNCHECKED_CAST")

package backend

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import java.util.UUID

class Relay(private val store: Store, port: Int) {
    private val server = SocketIOServer(Configuration().apply { hostname = "127.0.0.1"; this.port = port })
    private val accounts = mutableMapOf<UUID, Long>()
    private val watchers = mutableMapOf<Long, MutableSet<UUID>>()

    init {
        server.addConnectListener { client ->
            val account = synchronized(store) { store.accountByToken(client.handshakeData.getSingleUrlParam("token")) }
            if (account == null) {
                client.disconnect()
            } else {
                synchronized(this) { accounts[client.sessionId] = account.long("id")!! }
                connection(account.long("id")!!, true)
            }
        }
        server.addDisconnectListener { client ->
            val userId = synchronized(this) { watchers.values.forEach { it.remove(client.sessionId) }; accounts.remove(client.sessionId) }
            if (userId != null && synchronized(this) { userId !in accounts.values }) connection(userId, false)
        }
        on("connection") { _, _ -> }
        on("branch_determined") { client, data ->
            val userId = accountOf(client) ?: return@on
            (data["branch_id"] as? Number)?.toLong()?.let { branchId -> synchronized(store) { store.currentBranch[userId] = branchId } }
        }
        on("watch_location") { client, data ->
            (data["user_id"] as? Number)?.toLong()?.let { synchronized(this) { watchers.getOrPut(it) { mutableSetOf() }.add(client.sessionId) } }
        }
        on("unwatch_location") { client, data ->
            (data["user_id"] as? Number)?.toLong()?.let { synchronized(this) { watchers[it]?.remove(client.sessionId) } }
        }
        on("stream_location") { client, data ->
            val userId = accountOf(client) ?: return@on
            send(synchronized(this) { watchers[userId].orEmpty().toList() }, "new_location", data + ("user_id" to userId))
        }
        store.push = { accountId, payload -> send(sessionsOf(accountId), "remote_notification", mapOf("payload" to payload)) }
        server.start()
    }

    private fun on(event: String, handler: (SocketIOClient, Map<String, Any?>) -> Unit) {
        server.addEventListener(event, Map::class.java) { client, data, _ -> handler(client, (data ?: emptyMap<String, Any?>()) as Map<String, Any?>) }
    }

    private fun accountOf(client: SocketIOClient) = synchronized(this) { accounts[client.sessionId] }

    private fun sessionsOf(accountId: Long) = synchronized(this) { accounts.filterValues { it == accountId }.keys.toList() }

    private fun send(sessions: List<UUID>, event: String, data: Map<String, Any?>) {
        sessions.forEach { server.getClient(it)?.sendEvent(event, data) }
    }

    /** Tells the watchers of a user that the user came online or went away. */
    private fun connection(userId: Long, online: Boolean) {
        send(synchronized(this) { watchers[userId].orEmpty().toList() }, "user_connection", mapOf("status" to online, "user_id" to userId))
    }

    fun stop() {
        store.push = { _, _ -> }
        server.stop()
    }
}
