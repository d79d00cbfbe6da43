/*
 * Describes one named zone by place and type, with its point groups.
 */
package com.ixteto.common.model

data class NoFlyZoneModel(
    val continent: String,
    val country: String,
    val city: String,
    val nfz_name: String,
    val nfz_type: String,
    val nfz_dots: List<NoFlyZone>
)
