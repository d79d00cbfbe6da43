/*
 * One option's label plus a mutable selected flag that the popup flips in place.
 */
package com.ixteto.common.widget.selectwindow

class SelectTextModel(val text: String, var select: Boolean)
