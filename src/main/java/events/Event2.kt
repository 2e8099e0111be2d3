/*
 * Holds a named, timestamped event with optional JSON params, ordered by timestamp for sorted
 * collections; equality and hashing cover all three fields.
 */
package events

import app.bridge.JsonObject

class Event2(val eventName: String, val timestamp: Long, val params: JsonObject?): Comparable<Event2> {
  override fun compareTo(other: Event2): Int {
    // Equal timestamps give -1 in both directions, so compareTo never returns 0 and a sorted set
    // keeps each tied event rather than dropping it.
    return if (timestamp.compareTo(other.timestamp) != 0) {
      timestamp.compareTo(other.timestamp)
    } else {
      -1
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Event2) {
      return false
    }
    return eventName == other.eventName && timestamp == other.timestamp && params == other.params
  }

  override fun hashCode(): Int {
    var result = eventName.hashCode()
    result = 31*result + timestamp.hashCode()
    result = 31*result + (params?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Event(eventName=$eventName, timestamp=$timestamp, params=$params)"
  }
}
