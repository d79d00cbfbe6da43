/*
 * Exposes the log tag constant to Java through the class RxUtilKt.
 */
@file:JvmName("RxUtilKt")

package com.ixteto.drone.sdk.vmodelx.utils

const val TAG = "RxUtil"
