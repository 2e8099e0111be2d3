/*
 * Forwards IPC broadcasts into the in-process LiveEventBus. Intents with the matching action carry
 * a channel key extra and a value that IntentValueReader decodes. The value is posted to the
 * channel with that key. Decode failures are printed and otherwise ignored.
 */
package com.miroto.mumulibrary.bus.ipc.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.miroto.mumulibrary.bus.LiveEventBus
import app.intent.IntentValueException
import app.intent.IntentValueReader

class LebIpcReceiver : BroadcastReceiver() {
    private val decoder: IntentValueReader = IntentValueReader()

    override fun onReceive(context: Context, intent: Intent) {
        if ("intent.action.ACTION_LEB_IPC" == intent.action) {
            val key: String? = intent.getStringExtra("key")
            try {
                val value = decoder.readValue(intent)
                if (key != null) {
                    // When the key extra is absent, the decoded value is dropped.
                    LiveEventBus.getInstance().get(key).post(value as Any)
                }
            } catch (e: IntentValueException) {
                e.printStackTrace()
            }
        }
    }
}
