/*
 * Enumerates file data kinds by integer code, with lookup by code.
 */
package com.ixteto.common.model

enum class FileDataType(val value: Int) {

    ELEVATION(0x01),
    NFZ(0x02),
    AUTH(0x07);

    companion object {
        /**
         * Unmatched codes, for example 0x05, return NFZ.
         */
        fun find(value: Int): FileDataType {
            return when (value) {
                ELEVATION.value -> ELEVATION
                AUTH.value -> AUTH
                else -> NFZ
            }
        }
    }

}
