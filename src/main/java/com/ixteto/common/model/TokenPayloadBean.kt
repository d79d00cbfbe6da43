/*
 * Holds three string claims, three Long times and uid; equality compares every field.
 */
package com.ixteto.common.model

data class TokenPayloadBean(
    val iss: String,
    val aud: String,
    val jti: String,
    val jat: Long,
    val nbf: Long,
    val exp: Long,
    val uid: String
)
