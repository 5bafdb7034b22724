/*
 * Holds the state of a client that binds to a service for a TableTracker's tables. The full
 * constructor stores its inputs and builds the callback, connection, two tasks and observer, each
 * given this holder. It calls bindService with BIND_AUTO_CREATE last, after those fields are set.
 * The other constructor sets only tracker, executor and clientId. Most fields are typed Any, so
 * readers cast them.
 */
package app.binding2

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import java.io.Serializable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import sync.InvalidationCallback
import sync.TableObserver
import sync.TableTracker
import sync.TrackerConnection
import sync.TrackerTask
import tasks.WorkQueue

/**
 * State of a client bound to a table invalidation service.
 * The no-argument constructor creates an unbound holder with an empty map.
 */
class ServiceConnector {
  @JvmField var service: Any? = null
  @JvmField val tracker: Any
  @JvmField val executor: Any
  @JvmField var clientId: Int = 0
  @JvmField var name: String? = null
  @JvmField var appContext: Any? = null
  @JvmField var callback: Any? = null
  @JvmField var stopped: Serializable? = null
  @JvmField var serviceConnection: Any? = null
  @JvmField var setUpRunnable: Any? = null
  @JvmField var removeObserverRunnable: Any? = null
  @JvmField var observer: Any? = null

  constructor(context: Context, name: String, intent: Intent, tracker: TableTracker, executor: Executor) {
    this.name = name
    this.tracker = tracker
    this.executor = executor
    appContext = context.applicationContext
    callback = InvalidationCallback(this)
    stopped = AtomicBoolean(false)
    serviceConnection = TrackerConnection(this, 0)
    setUpRunnable = TrackerTask(this, 0)
    removeObserverRunnable = TrackerTask(this, 1)
    // Copies the current keys of tracker.tableIdLookup, so later additions to that map do not
    // reach this array.
    val tableNames = tracker.tableIdLookup.keys.toTypedArray()
    observer = TableObserver(this, tableNames)
    (appContext as Context).bindService(intent, serviceConnection as ServiceConnection, Context.BIND_AUTO_CREATE)
  }

  constructor() {
    // Here tracker is a HashMap, so a cast to TableTracker fails for holders built this way.
    tracker = HashMap<Any?, Any?>()
    executor = WorkQueue()
    clientId = -1
  }
}
