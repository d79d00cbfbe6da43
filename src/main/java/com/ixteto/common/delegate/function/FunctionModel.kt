/*
 * Holds the display state of one function entry; functionType is fixed, and every other field can
 * change after creation.
 */
package com.ixteto.common.delegate.function

class FunctionModel(
    val functionType: FunctionType,
    var functionName: String,
    var funDisplayTitle: String? = null,
    var functionIconRes: Int,
    var functionTextColorRes: Int,
    var isOn: Boolean = false,
    var isEnabled: Boolean = true,
    var isShowName : Boolean = true,
    var showEntry : Boolean = true
)
