/*
 * A selectable filter entry whose type code and selection state can change.
 */
package com.ixteto.album.model

data class Option (val name: String, var type: Int, var isSelected: Boolean = false)
