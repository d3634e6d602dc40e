/*
 * Collects arbitrary events into a shared list and flushes them in batches to the subclass's
 * sendEvent. start calls observe, builds a polling flow and then collects it in the given scope.
 * Every two seconds the flow emits a snapshot of the list if it is not empty, and the collector
 * removes that many entries from the front. All list access goes through the mutex, and errors are
 * logged rather than rethrown.
 */
package com.sylavel.nca.analytics.v2.tracker

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

abstract class BaseTracker(private val scope: CoroutineScope) : Tracker {

    protected val mutex = Mutex()
    protected var eventsFlow: Flow<List<Any>>? = null
    protected val events: MutableList<Any> = mutableListOf()
    /**
     * Logs exceptions that escape the launched coroutines, so a failure is not passed on to the
     * scope's own handling.
     */
    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e("Tracker Error: $exception")
        }
    }

    override fun start(onTrackerStart: (() -> Unit)?) {
        observe()
        createFlow()
        scope.launch(errorHandler) {
            try {
                eventsFlow?.collect { items ->
                    Timber.d("tracking: send and clear")
                    // The flow emits a snapshot of the list, so a copy is sent, and only the
                    // sent entries are removed afterwards, even when sending failed.
                    try {
                        sendEvent(items.toList())
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    mutex.withLock {
                        // addEvent only appends, so the first items.size entries are exactly the
                        // ones sent; minOf keeps the range within the list's bounds.
                        events.subList(0, minOf(items.size, events.size)).clear()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Returns at once; the add runs in a launched coroutine, so an event added just before a flush
     * may arrive in the next batch.
     */
    protected open fun addEvent(event: Any) {
        scope.launch(errorHandler) {
            try {
                mutex.withLock {
                    events.add(event)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    protected abstract fun observe()

    protected abstract fun sendEvent(events: List<Any>)

    /**
     * The flow is cold and only runs while start collects it. The first poll comes after about two
     * seconds, and a poll finding no events emits nothing.
     */
    private fun createFlow() {
        eventsFlow = flow {
            delay(2000) // wait on start
            while (true) {
                // The copy is taken under the lock, so the emitted list cannot change while it is
                // being sent.
                val batch = mutex.withLock { events.toList() }
                if (batch.isNotEmpty()) {
                    emit(batch)
                }
                delay(2000)
            }
        }
    }
}
