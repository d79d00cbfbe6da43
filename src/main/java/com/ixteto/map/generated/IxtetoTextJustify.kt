/*
 * Enumerates the text justification values, each holding its lowercase string; findMapboxEnum
 * converts a string into the Mapbox TextJustify type.
 */
package com.ixteto.map.generated

import com.mapbox.maps.extension.style.layers.properties.generated.TextJustify

enum class IxtetoTextJustify(override val value: String) : LayerProperty {
  AUTO("auto"),

  LEFT("left"),

  CENTER("center"),

  RIGHT("right");

  companion object {
    fun findMapboxEnum(value: String): TextJustify = TextJustify.valueOf(value)
  }
}
