package com.ixteto.drone.sdk.pbprotocol.interaction.annotation

/**
 * Marks a bean field that the reflective proto converter (ReflectUtil) does not copy.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConvertIgnore
