/*
 * Result callback; both methods take a nullable string map and exception, marked for worker
 * threads.
 */
package callbacks

import androidx.annotation.WorkerThread

interface ResultCallback {
  @WorkerThread
  fun onSuccess(result: Map<String, String?>?, error: Exception?)

  @WorkerThread
  fun onError(result: Map<String, String?>?, error: Exception?)
}
