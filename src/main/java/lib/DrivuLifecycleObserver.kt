/*
 * Forwards the lifecycle owner's start and stop events to the application's foreground and
 * background hooks, after the default observer handling.
 */
package lib

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import co.m4.drivu.DrivuApp

class DrivuLifecycleObserver(private val application: DrivuApp) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        application.onBecameForeground()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        application.onBecameBackground()
    }
}
