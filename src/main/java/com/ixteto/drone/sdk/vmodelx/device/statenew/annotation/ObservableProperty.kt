/*
 * Holds at most one PropertyChangeObserver, and addObserver replaces any earlier one. Subclasses
 * implement setData and call checkChangAndNotify, which passes the new value on without comparing
 * it with the old one.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.annotation

abstract class ObservableProperty {

    open fun getTAG(): String = "ObservableProperty"

    private var observer: PropertyChangeObserver? = null

    fun getObserver(): PropertyChangeObserver? {
        return observer
    }

    fun addObserver(observer: PropertyChangeObserver) {
        this.observer = observer
    }

    /**
     * Clears the current observer whatever argument is given.
     */
    open fun removeObserver(observer: PropertyChangeObserver) {
        this.observer = null
    }

    abstract fun setData(key: String, data: Any, subCompId: Int)

    fun <Result> checkChangAndNotify(msgName: String, oldValue: Result, newValue: Result, subCompId: Int) {
        observer?.onPropertyChanged(msgName, newValue, subCompId)
    }
}
