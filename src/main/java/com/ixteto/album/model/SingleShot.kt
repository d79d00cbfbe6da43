/*
 * Single-shot capture variants, with UNKNOWN for values that match no other variant.
 */
package com.ixteto.album.model

enum class SingleShot {
    Normal,
    OverExposure,
    BlackAndWhite,
    UNKNOWN
}
