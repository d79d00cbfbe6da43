package com.ixteto.common.http.response

/**
 * Reply of the frequency-band configuration: code 1 on success, with the bands allowed per
 * country.
 */
data class BandModeCfg(
    val code: Int? = null,
    val data: List<ZoneInfo>? = null
)
