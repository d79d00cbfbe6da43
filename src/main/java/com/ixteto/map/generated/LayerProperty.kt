/*
 * Gives layer property enums a common string value to read.
 */
package com.ixteto.map.generated

interface LayerProperty {
  val value: String
}
