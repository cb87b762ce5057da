/*
 * Wraps an Otto bus as one shared instance built with ThreadEnforcer.ANY, so any thread may call
 * post. Posts made off the main thread are handed to a Handler on the main looper, so subscribers
 * are called from the main thread.
 */
package lib

import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer

class DBus(any:ThreadEnforcer): Bus() {
    companion object {
        private var handler: Handler = Handler(Looper.getMainLooper())
        private val sharedBus: DBus = DBus(ThreadEnforcer.ANY)
        val instance: DBus
            get() {
                return sharedBus
            }
    }

    // Events posted from other threads are re-posted on the main thread
    override fun post(event: Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event)
        } else {
            // The queued call re-enters this method on the main thread and then takes the first
            // branch. The original caller returns before any subscriber has run.
            handler.post { post(event) }
        }
    }
}
