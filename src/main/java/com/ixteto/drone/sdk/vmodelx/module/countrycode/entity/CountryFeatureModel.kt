package com.ixteto.drone.sdk.vmodelx.module.countrycode.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One country outline of the country-code GeoJSON, stored as text: id is "featureId_ISO3166-1",
 * geometry the GeoJSON geometry, properties the feature's properties object, type the feature
 * type.
 */
@Entity(tableName = "CountryFeatureModel")
class CountryFeatureModel {
    @PrimaryKey
    var id: String = ""
    var geometry: String = ""
    var properties: String = ""
    var type: String = ""
}
