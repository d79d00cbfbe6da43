package com.ixteto.map.bean

/** One place found by a map search: its name, its address and where it is. */
data class IxtetoSearchResult(
    val name: String? = null,
    val address: String? = null,
    val latLng: IxtetoLatLng = IxtetoLatLng()
)
