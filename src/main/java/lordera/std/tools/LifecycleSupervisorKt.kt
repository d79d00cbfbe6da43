@file:JvmName("LifecycleSupervisorKt")

package lordera.std.tools

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Registers the observer with this owner's lifecycle and returns it. */
fun <T : LifecycleObserver> LifecycleOwner.observe(observer: T): T {
    // Returns the same observer, so it can be created, registered and kept in one expression.
    lifecycle.addObserver(observer)
    return observer
}
