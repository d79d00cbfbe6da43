/*
 * Converts between Mapbox GeoJSON features and CountryFeatureModel rows. Geometry and properties
 * are kept as JSON text and parsed back when read.
 */
@file:JvmName("CountryFeatureModelKt")

package com.ixteto.drone.sdk.vmodelx.module.countrycode.entity

import com.google.gson.JsonParser
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.gson.GeometryGeoJson

/**
 * asJsonObject throws if the stored properties text is not a JSON object.
 */
fun CountryFeatureModel.convert() = Feature.fromGeometry(
    GeometryGeoJson.fromJson(geometry),
    JsonParser.parseString(properties).asJsonObject,
    id
)

/**
 * 将FeatureCollection转换为数据库可接受的格式
 */
fun FeatureCollection.convert(): List<CountryFeatureModel> {
    val featureModelList = mutableListOf<CountryFeatureModel>()
    this.features()?.forEach{ feature ->
        val featureModel = CountryFeatureModel()
        // The id joins the feature id and its ISO3166-1 property, so id 12 with property FRA gives
        // "12_FRA". A missing part becomes the text null.
        featureModel.id = "${feature.id()}_${feature.getStringProperty("ISO3166-1")}"
        // A feature with no geometry is stored with an empty geometry string.
        featureModel.geometry = feature.geometry()?.toJson() ?: ""
        // The string template turns a null properties object into the text null.
        featureModel.properties = "${feature.properties()}"
        featureModel.type = feature.type()
        featureModelList.add(featureModel)
    }
    return featureModelList
}
