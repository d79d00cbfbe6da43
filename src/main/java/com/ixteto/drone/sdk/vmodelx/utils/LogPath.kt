/*
 * Lists log categories, each paired with a fixed path string.
 */
package com.ixteto.drone.sdk.vmodelx.utils

enum class LogPath(val path: String) {
    MAIN("main"),
    CRASH("crash"),
    DEBUG("debug"),
    SAMPLE("SAMPLE")

}
