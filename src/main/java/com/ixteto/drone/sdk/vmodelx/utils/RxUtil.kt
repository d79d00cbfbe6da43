/*
 * Wraps a drone key's callback-based listen, get, set and action operations in RxJava Flowable,
 * Single and Completable streams. Every stream is built with create, so the key call runs again on
 * each subscription and its callbacks drive the emitter. The single-listener removeListener
 * overload works on the key alone. The other overload acts on the device given to the constructor
 * or setDevices, or else on DeviceManager's first drone device. Each construction also installs a
 * process-wide RxJava error handler.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.action
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.cancelListen
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.get
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.getCacheValue
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.listen
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.set

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.util.concurrent.TimeUnit

/**
 * When a device is set, it takes precedence over DeviceManager's first drone device.
 */
class RxUtil @JvmOverloads constructor(private var _device: IIxtetoDroneDevice? = null) {

    val device: IIxtetoDroneDevice?
        get() = _device

    init {
        // Replaces RxJava's global error handler with one that drops every error. This affects all
        // streams in the process, not only the ones built here.
        RxJavaPlugins.setErrorHandler {
        }
    }

    fun setDevices(device: IIxtetoDroneDevice) {
        _device = device
    }

    private fun getCurrentDroneDevice(): IIxtetoDroneDevice? {
        // Falls back to the first drone device in DeviceManager when no device was set, and the
        // result can still be null.
        return device ?: DeviceManager.getFirstDroneDevice()
    }

    private fun getCurrentDroneId(): Int {
        // Returns -1 when no device can be found.
        return getCurrentDroneDevice()?.deviceNumber ?: -1
    }

    fun removeListener(key: IxtetoKey<*>, listener: Any) {
        key.cancelListen(listener)
    }

    fun removeListener(listener: Any) {
        // Cancels the same listener object on the current drone's key manager, which is skipped if
        // there is none, and on the local remote device's key manager.
        getCurrentDroneDevice()?.keyManager?.cancelListen(listener)
        DeviceManager.get().localRemoteDevice.keyManager.cancelListen(listener)

    }

    fun <T : Any> addListener(key: IxtetoKey<T>, listener: Any): Flowable<T> {
        // Each value is also logged with its key name. The stream never completes by itself, and
        // LATEST keeps only the newest value when the subscriber falls behind.
        return Flowable.create({ emitter: FlowableEmitter<T> ->
            key.listen(listener) { value ->
                emitter.onNext(value)
                SDKLog.i("RxUtil", "addListener:${key.keyInfo.keyName}  $value")
            }
        }, BackpressureStrategy.LATEST)
    }

    fun <T : Any> addListener(key: IxtetoKey<T>, listener: Any, getOnce: Boolean): Flowable<T> {
        return Flowable.create({ emitter: FlowableEmitter<T> ->
            key.listen(listener) { value ->
                emitter.onNext(value)
                // With getOnce true, the first value completes the stream, so values from later
                // callbacks are not delivered.
                if (getOnce) emitter.onComplete()
            }
        }, BackpressureStrategy.LATEST)
    }

    fun <T : Any> getValue(key: IxtetoKey<T>): Single<T> {
        // A null success value becomes an error, so subscribers only ever receive a non-null T.
        return Single.create { emitter ->
            key.get(onSuccess = {
                if (it != null) {
                    emitter.onSuccess(it)
                } else {
                    emitter.onError(Throwable("Value not found"))
                }
            }, onFailure = {
                emitter.onError(Throwable("Value not found $it"))
            })

        }
    }

    fun <T> setValue(key: IxtetoKey<T>, value: T): Completable {
        return Completable.create { emitter ->
            key.set(value)
            // Completes as soon as set is called, without waiting for any outcome of the write.
            emitter.onComplete()
        }
    }

    fun <T> getCacheValue(key: IxtetoKey<T>): T? {
        return key.getCacheValue()
    }


    fun <Param, Result> performActionWithOutResult(
        key: IxtetoKey.ActionKey<Param, Result>,
        argument: Param
    ): Completable {
        return Completable.create { emitter ->
            key.action(argument)
            // Completes as soon as the action is started, without waiting for its result.
            emitter.onComplete()
        }
    }

    fun <Param, Result> performActionWithOutResult(
        key: IxtetoKey.ActionKey<Param, Result>
    ): Completable {
        // Unlike the overload that takes an argument, this one waits: success completes the
        // stream, and failure errors with the failure value in the message.
        return Completable.create { emitter ->

            key.action(
                onSuccess = {
                    emitter.onComplete()
                }, onFailure = {
                    emitter.onError(Throwable("Action failed: $it"))
                })
        }
    }

    fun <Param, Result> performActionSingWithResult(
        key: IxtetoKey.ActionKey<Param, Result>,
        argument: Param,
    ): Single<Any> {
        // The result is emitted typed as Any, and a null result becomes an error.
        return Single.create { emitter ->
            key.action(argument, onSuccess = {
                it?.let {
                    emitter.onSuccess(it)
                } ?: emitter.onError(Throwable("Action failed"))
            }, onFailure = {
                emitter.onError(Throwable("Action failed: $it"))
            })
        }
    }

    fun <Param, Result> performActionSingWithResult(
        key: IxtetoKey.ActionKey<Param, Result>,
    ): Single<Any> {
        return Single.create { emitter ->
            key.action(onSuccess = {
                it?.let {
                    emitter.onSuccess(it)
                } ?: emitter.onError(Throwable("Action failed"))
            }, onFailure = {
                emitter.onError(Throwable("Action failed: $it"))
            })
        }
    }

    fun <Param, Result> performActionFlowableWithResult(
        key: IxtetoKey.ActionKey<Param, Result>
    ): Flowable<Any> {
        // Only the failure callback is wired, and it emits the failure value as an item rather
        // than as an error. No success value is passed on, and the stream never completes by
        // itself.
        return Flowable.create({ emitter ->
            key.action(onFailure = {
                emitter.onNext(it)
            })
        }, BackpressureStrategy.LATEST)
    }

    fun <Param, Result> performActionFlowableWithResult(
        key: IxtetoKey.ActionKey<Param, Result>,
        argument: Param
    ): Flowable<Any> {
        return Flowable.create({ emitter ->
            key.action(argument, onFailure = {
                emitter.onNext(it)
            })
        }, BackpressureStrategy.LATEST)
    }

    fun <T : Any> listenOnce(
        emitter: FlowableEmitter<T>,
        key: IxtetoKey<T>,
        listener: Any
    ) {
        // Emits the first value and then completes the emitter, which the caller owns.
        key.listen(listener) { value ->
            emitter.onNext(value)
            emitter.onComplete()
        }
    }


    // 构造一个函数，接受错误流并返回一个新的重试逻辑流
    fun retryTimes(retryCount: Int, interval: Int, timeUnit: TimeUnit): Function<Flowable<Throwable>, Flowable<Long>> {
        // Fits retryWhen. Each upstream error is paired with the next index from 1 to retryCount +
        // 1. For retryCount 3, errors 1 to 3 each start a timer of interval, after which the
        // source is resubscribed. The fourth error pairs with index 4 and is rethrown.
        return Function { errors: Flowable<Throwable> ->
            errors.zipWith(
                Flowable.range(1, retryCount + 1),
                BiFunction<Throwable, Int, Int> { throwable, index ->
                    // 当达到最大重试次数时，抛出错误
                    if (index > retryCount) {
                        throw throwable
                    }
                    // 返回当前重试次数
                    index
                }
            ).flatMap { retryCount ->
                // 等待指定的延迟时间
                Flowable.timer(interval.toLong(), timeUnit)
            }
        }
    }
}
