package events

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

/**
 * Центральный диспетчер событий.
 *
 * Принимает события в [postEvent], хранит их в очереди и оповещает
 * подписанных на имя события слушателей [Listener2].
 */
object EventDispatcher {

  /**
   * Максимальное допустимое отставание события относительно текущего времени.
   * События старше этого значения считаются устаревшими и удаляются из очереди
   * при поступлении нового события.
   */
  var timeoutMillis = 60_000 * 5L

  /* Наработанные события */
  private val eventQueue: CopyOnWriteArrayList<Event2> by lazy { CopyOnWriteArrayList<Event2>() }

  /* Соотношение имени события и слушателя */
  private val listenerMap: ConcurrentHashMap<String, CopyOnWriteArrayList<Listener2>> by lazy {
    ConcurrentHashMap<String, CopyOnWriteArrayList<Listener2>>()
  }

  private val webViewListeners: ConcurrentHashMap<Any, Listener2> by lazy { ConcurrentHashMap<Any, Listener2>() }

  /**
   * Subscribes [listener] to events named [eventName]; a listener equal to one already there is
   * not added again.
   */
  @JvmStatic
  fun addListener(eventName: String, listener: Listener2) {
    listenerMap.getOrPut(eventName) { CopyOnWriteArrayList() }.addIfAbsent(listener)
  }

  /**
   * Queues the event, drops outdated ones and sends it to the listeners
   * registered for its name.
   *
   * @param event Event which will be sent, can be null.
   */
  @JvmStatic
  fun postEvent(event: Event2?) {
    event ?: return

    var currentTime = System.currentTimeMillis()

    // purge outdated events
    val tmpSet: ConcurrentSkipListSet<Event2> = ConcurrentSkipListSet()
    eventQueue.forEach {
      // abs() makes the check two-sided, so events stamped too far in the future are dropped as
      // well. With the default 300,000 ms, anything more than five minutes either way goes.
      if (abs(currentTime - it.timestamp) > timeoutMillis) {
        tmpSet.add(it)
      }
    }
    tmpSet.forEach { eventQueue.remove(it) }

    // add event to queue and send it to listeners
    eventQueue.add(event)
    // Only listeners under the exact event name are notified; those with a null handler are
    // skipped.
    listenerMap[event.eventName]?.forEach {
      it.handler?.sendJsEvent(event.eventName, event.params)
    }
  }
}
