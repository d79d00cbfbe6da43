/*
 * Implements a keyed message-bus LiveData: observe and observeForever deliver only values set
 * after the observer attaches, while the sticky variants register the raw observer and so also get
 * the current value. Each caller observer is wrapped once and mapped to its wrapper, which lets
 * removal translate in either direction. Values are dispatched on the main thread, and when no
 * observers remain, the key's entry leaves the LiveDataBusCore map. The androidx.lifecycle package
 * gives the wrappers access to LiveData's package-private version.
 */
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import com.ixteto.common.lifecycle.LiveDataBusCore

internal class IxtetoMessageBusLiveData<T>(private val mKey: String) : MutableLiveData<T>() {
    /**
     * Maps each caller observer to its wrapper; sticky observers are never entered here.
     */
    private var observers: MutableMap<Observer<in T>, ExternalObserverWrapper> = mutableMapOf()
    private val mMainHandler: Handler = Handler(Looper.getMainLooper())

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = observers[observer] ?: run {
            val newWrapper = LifecycleExternalObserver(observer, owner)
            observers[observer] = newWrapper
            owner.lifecycle.addObserver(newWrapper)
            observers[observer] = newWrapper
            newWrapper
        }
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = observers[observer] ?: run {
            val newWrapper = AlwaysExternalObserver(observer)
            observers[observer] = newWrapper
            observers[observer] = newWrapper
            newWrapper
        }
        super.observeForever(wrapper)
    }

    fun observeSticky(owner: LifecycleOwner, observer: Observer<T>) {
        super.observe(owner, observer)
    }

    fun observeStickyForever(observer: Observer<T>) {
        super.observeForever(observer)
    }

    /**
     * LiveData itself passes the wrapper here, for instance when the owner is destroyed, so a
     * wrapper is first traced back to its caller key before removal.
     */
    override fun removeObserver(observer: Observer<in T>) {
        if (observer !is ExternalObserverWrapper) {
            exactRemove(observer)
        } else {
            observers.entries.mapNotNull { entry ->
                if (entry.value == observer) entry.key else null
            }.forEach { target ->
                exactRemove(target)
            }
        }
    }

    private fun exactRemove(observer: Observer<in T>) {
        // Unmapped observers, such as sticky ones, are removed as themselves.
        val wrapper: Observer<in T> = observers.remove(observer) ?: observer
        super.removeObserver(wrapper)
    }


    override fun removeObservers(owner: LifecycleOwner) {
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next().value
            // Only lifecycle wrappers match an owner; forever wrappers keep their entries.
            if (wrapper.isAttachedTo(owner)) {
                iterator.remove()
            }
        }
        super.removeObservers(owner)
    }

    override fun postValue(value: T) {
        // Posting setValue instead of calling LiveData.postValue dispatches every posted value,
        // not only the latest one still pending.
        mMainHandler.post {
            this.setValue(value)
        }
    }

    override fun onInactive() {
        super.onInactive()
        if (!hasObservers()) {
            LiveDataBusCore.INSTANCE.mBusMap.remove(mKey)
        }
    }

    private inner class LifecycleExternalObserver(observer: Observer<in T>, private val owner: LifecycleOwner) : ExternalObserverWrapper(observer),
        LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            observers.remove(observer)
            owner.lifecycle.removeObserver(this)
        }

        override fun isAttachedTo(owner: LifecycleOwner): Boolean {
            return owner == this.owner
        }
    }

    private inner class AlwaysExternalObserver(observer: Observer<in T>) : ExternalObserverWrapper(observer)
    private open inner class ExternalObserverWrapper(val observer: Observer<in T>) : Observer<T> {
        // Version at attach time, so values set before attaching are not delivered
        private var lastVersion = version

        override fun onChanged(t: T) {

            // Example: attached at version 3, a setValue moves version to 4, so 3 < 4 delivers and
            // stores 4; a redelivery at version 4 is then skipped.
            if (lastVersion >= version) {
                return
            }
            lastVersion = version
            observer.onChanged(t)
        }

        open fun isAttachedTo(owner: LifecycleOwner): Boolean {
            return false
        }
    }
}
