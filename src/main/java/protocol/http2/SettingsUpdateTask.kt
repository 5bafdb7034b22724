/*
 * Applies SETTINGS received from the peer to a client connection. It merges them into the previous
 * peer settings, stores the result, schedules a listener callback and writes the acknowledgement.
 * Then it grows or shrinks every open stream's flow-control window by the change in initial window
 * size. Locks are taken writer first, then connection; stream windows are changed only after both
 * are released.
 */
package protocol.http2

import java.io.IOException
import tasks.NamedTask

class SettingsUpdateTask(name: String, val client: Http2Client, val settings: Settings) : NamedTask(name, true) {
  override fun runOnce(): Long {
    val connection = client.connection
    // Fixed to false, so new values are always merged over the previous ones.
    val clearPrevious = false
    val settingsParameter = settings
    val newPeerSettings: Settings
    val result: Array<ClientStream>?
    var watch = 0L

    // The writer lock spans both the settings update and the acknowledgement below.
    synchronized(connection.writer) {
      synchronized(connection) {
        val previousSettings = connection.peerSettings

        newPeerSettings = when {
          clearPrevious -> settingsParameter
          else -> Settings().apply {
            merge(previousSettings)
            merge(settingsParameter)
          }
        }

        with(newPeerSettings) {
          // For example, moving from 65535 to 100000 adds 34465 to each stream's window, and a
          // smaller value subtracts.
          watch = initialWindowSize().toLong() - previousSettings.initialWindowSize()
          // Streams are snapshotted only when the window actually changes.
          result = if (watch == 0L || connection.streams.isEmpty()) null
          else connection.streams.values.toTypedArray()
        }

        connection.peerSettings = newPeerSettings

        val name = "${connection.hostName} onSettings"

        // The listener runs as a separate task with no delay, outside the locks held here.
        connection.taskRunner.schedule(
          object : NamedTask(name) {
            override fun runOnce(): Long {
              connection.listener.onSettings(connection, newPeerSettings)
              return -1L
            }
          },
          0L
        )
      }

      try {
        connection.writer.applyAndAckSettings(newPeerSettings)
      } catch (e: IOException) {
        // A write failure fails the connection instead of propagating from this task.
        connection.failConnection(e)
      }
    }

    result?.forEach {
      synchronized(it) {
        it.window += watch
        // Only a grown window wakes threads waiting on the stream.
        if (watch > 0L) (it as Object).notifyAll()
      }
    }
    return -1L
  }
}
