package com.ixteto.drone.sdk.pbprotocol.interaction.annotation

/**
 * Gives the proto field name that a bean field is copied to and from, where the two differ.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConvertName(val value: String)
