/*
 * Tags a property with the message name it reports under. Runtime retention lets reflection read
 * the name.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class PropertyMessage(val messageName: String)
