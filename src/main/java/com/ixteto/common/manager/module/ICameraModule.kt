/*
 * Declares the camera module's contract: it builds function entries and delegate activities from
 * an IMainProvider and supplies a camera-setting BaseFragment.
 */
package com.ixteto.common.manager.module

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ixteto.common.base.BaseFragment
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.function.AbsDelegateFunction

interface ICameraModule : IBaseModule {
    fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction>
    fun getDelegateActivityList(mainProvider: IMainProvider): List<AbsDelegateActivity>
    fun getCameraSetting(): BaseFragment
    /**
     * The histogram status is a Boolean that callers can read here, set through
     * updateHistogramStatus, and watch through observerHistogramStatus.
     */
    fun getHistogramStatus():Boolean
    fun updateHistogramStatus(value:Boolean)
    /**
     * Takes a LifecycleOwner along with the Observer, so each registration is tied to that owner.
     */
    fun observerHistogramStatus(lifecycleOwner: LifecycleOwner,observer: Observer<Boolean>)
}
